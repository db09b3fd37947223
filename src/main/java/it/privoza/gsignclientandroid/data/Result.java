package it.privoza.gsignclientandroid.data;

/**
 * Outcome of a call to the remote service: either Success, carrying the data, or Error, carrying
 * the exception. The constructor is private, so these two nested classes are the only subtypes.
 *
 * Both nested classes extend the raw Result type. That lets a method typed Result<A> return a
 * Success built on another payload type (an unchecked conversion), and callers read the payload
 * back with a cast on the Success.
 */
public class Result<T> {

    private Result() {
    }

    /**
     * Text for logs: "Success[data=...]" or "Error[exception=...]". A null payload or exception
     * prints as "null" instead of throwing.
     */
    @Override
    public String toString() {
        if (this instanceof Result.Success) {
            Result.Success<?> success = (Result.Success<?>) this;
            return "Success[data=" + success.getData() + "]";
        } else if (this instanceof Result.Error) {
            Result.Error error = (Result.Error) this;
            return "Error[exception=" + error.getError() + "]";
        }
        return "";
    }

    /**
     * Successful outcome. The data may be null when the service answered without a payload.
     */
    public static final class Success<T> extends Result {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    /**
     * Failed outcome, holding the exception that describes the failure.
     */
    public static final class Error extends Result {
        private final Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
