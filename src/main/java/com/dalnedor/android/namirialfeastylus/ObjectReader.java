/*
 * Rebuilds an object graph from a big-endian stream in which each object reference is an int id,
 * with 0 meaning null. readObject turns an id into a cached instance, or reads a type code and
 * either builds a Deserializable that reads its own fields back through this reader or hands off
 * to readInstance for collections, boxed values, big numbers and strings. Primitives and arrays
 * carry no id, so callers must request exactly the sequence that was written.
 */
package com.dalnedor.android.namirialfeastylus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjectReader {

    private DataInputStream input;

    /**
     * Type codes of Deserializable classes with a no-argument constructor; readObject checks these
     * first.
     */
    private Map classesByCode;

    /**
     * Type codes for the built-in kinds readInstance handles, used only when classesByCode has no
     * entry.
     */
    private Map classesByKey;

    /**
     * Maps each id read so far to its instance; it is never cleared, so ids must be unique across
     * the whole stream.
     */
    private Map objectsById = new HashMap();

    public ObjectReader(InputStream input, Map classesByCode, Map classesByKey) {
        this.input = new DataInputStream(input);
        this.classesByCode = classesByCode;
        this.classesByKey = classesByKey;
    }

    private Object readInstance(int objectId, Class cls) throws IOException, IllegalAccessException, InstantiationException {
        // A null class from an unknown code fails here with a NullPointerException, which
        // readObject wraps.
        if (Map.class.isAssignableFrom(cls)) {
            Map obj = (Map)cls.newInstance();
            // The empty collection is registered before its elements are read, so an element
            // referring back to this id gets this same instance and cycles end.
            objectsById.put(objectId, obj);
            int length = input.readInt();
            // A length of zero or less reads no entries; each entry is a key object followed by a
            // value object.
            for (int i = 0; i < length; i++) {
                Object key = readObject();
                Object value = readObject();
                obj.put(key, value);
            }
            return obj;
        } else if (List.class.isAssignableFrom(cls)) {
            List obj = (List)cls.newInstance();
            objectsById.put(objectId, obj);
            int length = input.readInt();
            for (int i = 0; i < length; i++) {
                obj.add(readObject());
            }
            return obj;
        } else if (Set.class.isAssignableFrom(cls)) {
            Set obj = (Set)cls.newInstance();
            objectsById.put(objectId, obj);
            int length = input.readInt();
            for (int i = 0 ; i < length; i++) {
                obj.add(readObject());
            }
            return obj;
        } else if (cls == Boolean.class) {
            Boolean obj = readBoolean();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == Byte.class) {
            Byte obj = readByte();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == Character.class) {
            Character obj = readChar();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == Short.class) {
            Short obj = readShort();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == Integer.class) {
            Integer obj = readInt();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == Long.class) {
            Long obj = readLong();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == Float.class) {
            Float obj = readFloat();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == Double.class) {
            Double obj = readDouble();
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == BigDecimal.class) {
            // Big numbers travel as decimal strings in modified UTF-8; a malformed string raises
            // NumberFormatException, which readObject wraps.
            BigDecimal obj = new BigDecimal(input.readUTF());
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == BigInteger.class) {
            BigInteger obj = new BigInteger(input.readUTF());
            objectsById.put(objectId, obj);
            return obj;
        } else if (cls == String.class) {
            String obj = input.readUTF();
            objectsById.put(objectId, obj);
            return obj;
        } else {
            throw new IllegalArgumentException("Unsupported class:" + cls);
        }
    }

    public Object readArray(Class cls) throws IOException {
        Class type = cls.getComponentType();
        int length = input.readInt();
        // -1 marks a null array; any other negative length makes Array.newInstance throw
        // NegativeArraySizeException.
        if (length == -1) {
            return null;
        }
        Object array = Array.newInstance(type, length);
        for (int i = 0; i < length; i++) {
            // Nested arrays recurse on the component type: for int[][] the outer length is read,
            // then each row as its own length-prefixed int[].
            if (type.isArray()) {
                Array.set(array, i, readArray(type));
            } else if (type == Boolean.TYPE) {
                Array.setBoolean(array, i, readBoolean());
            } else if (type == Byte.TYPE) {
                Array.setByte(array, i, readByte());
            } else if (type == Character.TYPE) {
                Array.setChar(array, i, readChar());
            } else if (type == Short.TYPE) {
                Array.setShort(array, i, readShort());
            } else if (type == Integer.TYPE) {
                Array.setInt(array, i, readInt());
            } else if (type == Long.TYPE) {
                Array.setLong(array, i, readLong());
            } else if (type == Float.TYPE) {
                Array.setFloat(array, i, readFloat());
            } else if (type == Double.TYPE) {
                Array.setDouble(array, i, readDouble());
            } else {
                // Non-primitive elements, as in String[], each carry their own id and may be null
                // or shared; the array itself is not registered.
                Array.set(array, i, readObject());
            }
        }
        return array;
    }

    public boolean readBoolean() throws IOException {
        return input.readBoolean();
    }

    public byte readByte() throws IOException {
        return input.readByte();
    }

    public char readChar() throws IOException {
        return input.readChar();
    }

    public float readFloat() throws IOException {
        return input.readFloat();
    }

    public long readLong() throws IOException {
        return input.readLong();
    }

    public double readDouble() throws IOException {
        return input.readDouble();
    }

    public int readInt() throws IOException {
        return input.readInt();
    }

    public Object readObject() {
        try {
            // Id 0 is never stored, so it yields null without reading more; a known id yields the
            // cached object and also reads nothing more.
            int objectId = input.readInt();
            Object obj = objectsById.get(objectId);
            if (objectId != 0 && obj == null) {
                int code = input.readInt();
                Class cls = (Class)classesByCode.get(code);
                if (cls != null) {
                    // Registering before deserialize lets the object's own fields refer back to it
                    // by id.
                    obj = cls.newInstance();
                    objectsById.put(objectId, obj);
                    ((Deserializable)obj).deserialize(this);
                } else {
                    cls = (Class)classesByKey.get(Integer.valueOf(code));
                    obj = readInstance(objectId, cls);
                }
            }
            return obj;
        } catch (Exception e) {
            // Every failure, including stream and reflection errors, leaves as an IOException
            // wrapping the cause, though the method declares none.
            throw sneakyThrow(new IOException(e));
        }
    }

    public short readShort() throws IOException {
        return input.readShort();
    }

    /* Throws a checked exception from a method that does not declare it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
