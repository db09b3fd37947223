/*
 * Maps the running device to a Device record that holds the pen pressure level count, the screen
 * size in pixels and the physical screen size in millimetres. getDevice scans the static DEVICES
 * table for an exact model match. If none matches, it falls back to the ASUS_DEVICES table, but
 * only when isAsusZStylusActive confirms through reflected system properties that the stylus mode
 * for that model is switched on. getGenericDevice builds a record from live display metrics for
 * models in neither table, and isBlueToothStylusEnabled combines INCONSISTENT_MODELS, the same
 * reflected check and a class-presence probe into one flag. All shared state lives in static
 * arrays whose Device entries are handed out by reference, and no call order is required between
 * the methods.
 */
package com.dalnedor.android.namirialds;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.dalnedor.android.namirialds.di.DSDependencyHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds only static members and is final, so nothing can subclass it and every method is called on
 * the class itself with no instance state to set up first.
 */
public final class FCUtils {
    /**
     * Primary lookup table, searched front to back by getDevice(String), so row order matters: the
     * first row whose name equals the model wins, and a name listed twice always resolves to its
     * earlier row. The millimetre columns are whole numbers widened to float by the constructor.
     * Width may exceed height, as in the 1280 by 800 rows, so code that reads these rows must not
     * assume portrait. Pressure level counts here run from 256 to 4096.
     */
    private final static Device[] DEVICES = { // Name, friendly name, pressure levels, width, height, width_mm, height_mm
            new Device("GT-N7000", "Samsung Galaxy Note GT-N7000", 256, 800, 1280, 71, 114),
            new Device("GT-N7000B", "Samsung Galaxy Note GT-N7000B", 256, 800, 1280, 71, 114),
            new Device("GT-N7005", "Samsung Galaxy Note GT-N7005", 256, 800, 1280, 71, 114),
            new Device("SHV-E160K", "Samsung Galaxy Note SHV-E160K", 256, 800, 1280, 71, 114),
            new Device("SHV-E160L", "Samsung Galaxy Note SHV-E160L", 256, 800, 1280, 71, 114),
            new Device("SHV-E160S", "Samsung Galaxy Note SHV-E160S", 256, 800, 1280, 71, 114),
            new Device("SGH-I717", "Samsung Galaxy Note SGH-I717", 256, 800, 1280, 71, 114),
            new Device("SC-05D", "Samsung Galaxy Note SC-05D", 256, 800, 1280, 71, 114),
            new Device("SGH-T879", "Samsung Galaxy Note SGH-T879", 256, 800, 1280, 71, 114),
            new Device("GT-I9220", "Samsung Galaxy Note GT-I9220", 256, 800, 1280, 71, 114),
            new Device("GT-I9228", "Samsung Galaxy Note GT-I9228", 256, 800, 1280, 71, 114),
            new Device("SCH-I889", "Samsung Galaxy Note SCH-I889", 256, 800, 1280, 71, 114),
            new Device("GT-N7100", "Samsung Galaxy Note II GT-N7100", 1024, 720, 1280, 69, 123),
            new Device("GT-N7102", "Samsung Galaxy Note II GT-N7102", 1024, 720, 1280, 69, 123),
            new Device("GT-N7105", "Samsung Galaxy Note II GT-N7105", 1024, 720, 1280, 69, 123),
            new Device("GT-N7108", "Samsung Galaxy Note II GT-N7108", 1024, 720, 1280, 69, 123),
            new Device("SCH-I605", "Samsung Galaxy Note II SCH-I605", 1024, 720, 1280, 69, 123),
            new Device("SCH-R950", "Samsung Galaxy Note II SCH-R950", 1024, 720, 1280, 69, 123),
            new Device("SGH-I317", "Samsung Galaxy Note II SGH-I317", 1024, 720, 1280, 69, 123),
            new Device("SGH-I317M", "Samsung Galaxy Note II SGH-I317M", 1024, 720, 1280, 69, 123),
            new Device("SGH-T889", "Samsung Galaxy Note II SGH-T889", 1024, 720, 1280, 69, 123),
            new Device("SGH-T889V", "Samsung Galaxy Note II SGH-T889V", 1024, 720, 1280, 69, 123),
            new Device("SPH-L900", "Samsung Galaxy Note II SPH-L900", 1024, 720, 1280, 69, 123),
            new Device("SCH-N719", "Samsung Galaxy Note II SCH-N719", 1024, 720, 1280, 69, 123),
            new Device("SGH-N025", "Samsung Galaxy Note II SGH-N025", 1024, 720, 1280, 69, 123),
            new Device("SC-02E", "Samsung Galaxy Note II SC-02E", 1024, 720, 1280, 69, 123),
            new Device("SHV-E250K", "Samsung Galaxy Note II SHV-E250K", 1024, 720, 1280, 69, 123),
            new Device("SHV-E250L", "Samsung Galaxy Note II SHV-E250L", 1024, 720, 1280, 69, 123),
            new Device("SHV-E250S", "Samsung Galaxy Note II SHV-E250S", 1024, 720, 1280, 69, 123),
            new Device("GT-N5100", "Samsung Galaxy Note 8 GT-N5100", 1024, 800, 1280, 107, 172),
            new Device("GT-N5110", "Samsung Galaxy Note 8 GT-N5110", 1024, 800, 1280, 107, 172),
            new Device("GT-N5120", "Samsung Galaxy Note 8 GT-N5120", 1024, 800, 1280, 107, 172),
            new Device("GT-N8000", "Samsung Galaxy Note 10.1 GT-N8000", 1024, 1280, 800, 217, 136),
            new Device("GT-N8010", "Samsung Galaxy Note 10.1 GT-N8010", 1024, 1280, 800, 217, 136),
            new Device("GT-N8020", "Samsung Galaxy Note 10.1 GT-N8020", 1024, 1280, 800, 217, 136),
            new Device("SM-N900", "Samsung Galaxy Note III SM-N900", 1024, 1080, 1920, 71, 126),
            new Device("SM-N9002", "Samsung Galaxy Note III SM-N9002", 1024, 1080, 1920, 71, 126),
            new Device("SM-N9005", "Samsung Galaxy Note III SM-N9005", 1024, 1080, 1920, 71, 126),
            new Device("SM-N9006", "Samsung Galaxy Note III SM-N9006", 1024, 1080, 1920, 71, 126),
            new Device("SM-N7505", "Samsung Galaxy Note III Neo SM-N7505", 1024, 720, 1280, 68, 121),
            new Device("SM-N910F", "Samsung Galaxy Note IV SM-N910F", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910F", "Samsung Galaxy Note IV SM-N910F", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910H", "Samsung Galaxy Note IV SM-N910H", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910C", "Samsung Galaxy Note IV SM-N910C", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910K", "Samsung Galaxy Note IV SM-N910K", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910L", "Samsung Galaxy Note IV SM-N910L", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910S", "Samsung Galaxy Note IV SM-N910S", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910U", "Samsung Galaxy Note IV SM-N910U", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910G", "Samsung Galaxy Note IV SM-N910G", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910X", "Samsung Galaxy Note IV SM-N910X", 2048, 1440, 2560, 70, 125),
            new Device("SAMSUNG-SM-N910A", "Samsung Galaxy Note IV SAMSUNG-SM-N910A", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910W8", "Samsung Galaxy Note IV SM-N910W8", 2048, 1440, 2560, 70, 125),
            new Device("SM-N9100", "Samsung Galaxy Note IV SM-N9100", 2048, 1440, 2560, 70, 125),
            new Device("SM-N9106W", "Samsung Galaxy Note IV SM-N9106W", 2048, 1440, 2560, 70, 125),
            new Device("SM-N9108V", "Samsung Galaxy Note IV SM-N9108V", 2048, 1440, 2560, 70, 125),
            new Device("SM-N9109W", "Samsung Galaxy Note IV SM-N9109W", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910P", "Samsung Galaxy Note IV SM-N910P", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910T", "Samsung Galaxy Note IV SM-N910T", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910R4", "Samsung Galaxy Note IV SM-N910R4", 2048, 1440, 2560, 70, 125),
            new Device("SM-N910V", "Samsung Galaxy Note IV SM-N910V", 2048, 1440, 2560, 70, 125),
            new Device("SCL24", "Samsung Galaxy Note IV Edge SCL24", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915K", "Samsung Galaxy Note IV Edge SM-N915K", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915L", "Samsung Galaxy Note IV Edge SM-N915L", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915S", "Samsung Galaxy Note IV Edge SM-N915S", 2048, 1600, 2560, 73, 121),
            new Device("SM-N9150", "Samsung Galaxy Note IV Edge SM-N9150", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915F", "Samsung Galaxy Note IV Edge SM-N915F", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915FY", "Samsung Galaxy Note IV Edge SM-N915FY", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915G", "Samsung Galaxy Note IV Edge SM-N915G", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915X", "Samsung Galaxy Note IV Edge SM-N915X", 2048, 1600, 2560, 73, 121),
            new Device("SAMSUNG-SM-N915A", "Samsung Galaxy Note IV Edge SAMSUNG-SM-N915A", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915W8", "Samsung Galaxy Note IV Edge SM-N915W8", 2048, 1600, 2560, 73, 121),
            new Device("SM-N9150", "Samsung Galaxy Note IV Edge SM-N9150", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915P", "Samsung Galaxy Note IV Edge SM-N915P", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915T", "Samsung Galaxy Note IV Edge SM-N915T", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915R4", "Samsung Galaxy Note IV Edge SM-N915R4", 2048, 1600, 2560, 73, 121),
            new Device("SM-N915V", "Samsung Galaxy Note IV Edge SM-N915V", 2048, 1600, 2560, 73, 121),
            new Device("SM-N9208", "Samsung Galaxy Note 5 SM-N9208", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920C", "Samsung Galaxy Note 5 SM-N920C", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920F", "Samsung Galaxy Note 5 SM-N920F", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920G", "Samsung Galaxy Note 5 SM-N920G", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920I", "Samsung Galaxy Note 5 SM-N920I", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920X", "Samsung Galaxy Note 5 SM-N920X", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920R7", "Samsung Galaxy Note 5 SM-N920R7", 2048, 1440, 2560, 71, 125),
            new Device("SAMSUNG-SM-N920A", "Samsung Galaxy Note 5 SAMSUNG-SM-N920A", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920W8", "Samsung Galaxy Note 5 SM-N920W8", 2048, 1440, 2560, 71, 125),
            new Device("SM-N9200", "Samsung Galaxy Note 5 SM-N9200", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920K", "Samsung Galaxy Note 5 SM-N920K", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920L", "Samsung Galaxy Note 5 SM-N920L", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920R6", "Samsung Galaxy Note 5 SM-N920R6", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920S", "Samsung Galaxy Note 5 SM-N920S", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920P", "Samsung Galaxy Note 5 SM-N920P", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920T", "Samsung Galaxy Note 5 SM-N920T", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920R4", "Samsung Galaxy Note 5 SM-N920R4", 2048, 1440, 2560, 71, 125),
            new Device("SM-N920V", "Samsung Galaxy Note 5 SM-N920V", 2048, 1440, 2560, 71, 125),
            new Device("SM-T820", "Samsung Galaxy Tab S3 SM-T820", 4096, 1536, 2048, 147, 196),
            new Device("SM-T820X", "Samsung Galaxy Tab S3 SM-T820X", 4096, 1536, 2048, 147, 196),
            new Device("SM-T825", "Samsung Galaxy Tab S3 SM-T825", 4096, 1536, 2048, 147, 196),
            new Device("SM-T825C", "Samsung Galaxy Tab S3 SM-T825C", 4096, 1536, 2048, 147, 196),
            new Device("SM-T825X", "Samsung Galaxy Tab S3 SM-T825X", 4096, 1536, 2048, 147, 196),
            new Device("SM-T827", "Samsung Galaxy Tab S3 SM-T827", 4096, 1536, 2048, 147, 196),
            new Device("SM-T825N0", "Samsung Galaxy Tab S3 SM-T825N0", 4096, 1536, 2048, 147, 196),
            new Device("SM-T827R4", "Samsung Galaxy Tab S3 SM-T827R4", 4096, 1536, 2048, 147, 196),
            new Device("SM-T827V", "Samsung Galaxy Tab S3 SM-T827V", 4096, 1536, 2048, 147, 196),
            new Device("SM-P600", "Samsung Galaxy Note 10.1 2014 Edition SM-P600", 1024, 2560, 1600, 216, 135),
            new Device("SM-P601", "Samsung Galaxy Note 10.1 2014 Edition SM-P601", 1024, 2560, 1600, 216, 135),
            new Device("SM-P605", "Samsung Galaxy Note 10.1 2014 Edition SM-P605", 1024, 2560, 1600, 216, 135),
            new Device("SM-P605M", "Samsung Galaxy Note 10.1 2014 Edition SM-P605M", 1024, 2560, 1600, 216, 135),
            new Device("SM-P607T", "Samsung Galaxy Note 10.1 2014 Edition SM-P607T", 1024, 2560, 1600, 216, 135),
            new Device("SM-P605V", "Samsung Galaxy Note 10.1 2014 Edition SM-P605V", 1024, 2560, 1600, 216, 135),
            new Device("SM-P900", "Samsung Galaxy Note Pro 12.2 SM-P900", 1024, 2560, 1600, 263, 165),
            new Device("SM-P905", "Samsung Galaxy Note Pro 12.2 SM-P905", 1024, 2560, 1600, 263, 165),
            new Device("FZ-A1B", "Panasonic FZ-A1B FZ-A1B", 256, 768, 1024, 152, 202),
            new Device("V-T500-E", "Casio Tablet V-T500-E", 256, 1280, 752, 216, 136),
            new Device("V-T500-GE", "Casio Tablet V-T500-GE", 256, 1280, 752, 216, 136),
            new Device("AT10PE-A", "Toshiba Excite Write AT10PE-A", 1024, 2560, 1600, 217, 128),
            new Device("AT15PE-A", "Toshiba Excite Write AT15PE-A", 1024, 2560, 1600, 217, 128),
            new Device("K00G", "Asus FonePad Note 6 K00G", 1024, 1080, 1800, 75, 124),
            new Device("Olipad Graphos", "Olivetti Olipad Graphos Olipad Graphos", 512, 768, 1024, 122, 162),
            new Device("TegraNote-P1640", "Evga NVIDIA Tegra Note 7 TegraNote-P1640", 1024, 800, 1280, 94, 151),
            new Device("Cintiq Companion Hybrid 13HD", "Cintiq Companion Hybrid 13HD Cintiq Companion Hybrid 13HD", 2048, 1920, 1080, 293, 166),
            new Device("HP Pro Slate 12", "Hp Pro Slate 12 HP Pro Slate 12", 2048, 1600, 1200, 249, 180),
            new Device("HP Pro Slate 8", "Hp Pro Slate 8 HP Pro Slate 8", 2048, 1536, 2045, 120, 160),
            new Device("SM-P555", "Samsung Galaxy Tab A 9.7 SM-P555", 2048, 768, 1024, 147, 197),
            new Device("SM-P555M", "Samsung Galaxy Tab A 9.7 SM-P555M", 2048, 768, 1024, 147, 197),
            new Device("SM-P555C", "Samsung Galaxy Tab A 9.7 SM-P555C", 2048, 768, 1024, 147, 197),
            new Device("SM-P555Y", "Samsung Galaxy Tab A 9.7 SM-P555Y", 2048, 768, 1024, 147, 197),
            new Device("SM-P555K", "Samsung Galaxy Tab A 9.7 SM-P555K", 2048, 768, 1024, 147, 197),
            new Device("SM-P555L", "Samsung Galaxy Tab A 9.7 SM-P555L", 2048, 768, 1024, 147, 197),
            new Device("SM-P555S", "Samsung Galaxy Tab A 9.7 SM-P555S", 2048, 768, 1024, 147, 197),
            new Device("SM-P550", "Samsung Galaxy Tab A 9.7 SM-P550", 2048, 768, 1024, 147, 197),
            new Device("SM-P580", "Samsung Galaxy Tab A 10.1 with S Pen SM-P580", 2048, 1200, 1920, 136, 217),
            new Device("HTT", "Bancor HTT HTT", 1024, 1920, 1200, 217, 136),
            new Device("SM-N930F", "Samsung Galaxy Note 7 SM-N930F", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930X", "Samsung Galaxy Note 7 SM-N930X", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930K", "Samsung Galaxy Note 7 SM-N930K", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930L", "Samsung Galaxy Note 7 SM-N930L", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930S", "Samsung Galaxy Note 7 SM-N930S", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930R7", "Samsung Galaxy Note 7 SM-N930R7", 4096, 1440, 2560, 71, 126),
            new Device("SAMSUNG-SM-N930A", "Samsung Galaxy Note 7 SAMSUNG-SM-N930A", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930W8", "Samsung Galaxy Note 7 SM-N930W8", 4096, 1440, 2560, 71, 126),
            new Device("SM-N9300", "Samsung Galaxy Note 7 SM-N9300", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930R6", "Samsung Galaxy Note 7 SM-N930R6", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930P", "Samsung Galaxy Note 7 SM-N930P", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930VL", "Samsung Galaxy Note 7 SM-N930VL", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930T", "Samsung Galaxy Note 7 SM-N930T", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930R4", "Samsung Galaxy Note 7 SM-N930R4", 4096, 1440, 2560, 71, 126),
            new Device("SM-N930V", "Samsung Galaxy Note 7 SM-N930V", 4096, 1440, 2560, 71, 126),
            new Device("SM-N950F", "Samsung Galaxy Note 8 SM-N950F", 4096, 1449, 2960, 71, 144),
            new Device("SM-N950N", "Samsung Galaxy Note 8 SM-N950N", 4096, 1449, 2960, 71, 144),
            new Device("SM-N950U", "Samsung Galaxy Note 8 SM-N950U", 4096, 1449, 2960, 71, 144),
            new Device("SM-N9500", "Samsung Galaxy Note 8 SM-N9500", 4096, 1449, 2960, 71, 144),
            new Device("SM-N9508", "Samsung Galaxy Note 8 SM-N9508", 4096, 1449, 2960, 71, 144),
            new Device("SM-N950W", "Samsung Galaxy Note 8 SM-N950W", 4096, 1449, 2960, 71, 144),
            new Device("SM-N950U1", "Samsung Galaxy Note 8 SM-N950U1", 4096, 1449, 2960, 71, 144),
            new Device("SM-T390", "Samsung Galaxy Tab Active2 SM-T390", 4096, 800, 1280, 107, 172),
            new Device("SM-T395", "Samsung Galaxy Tab Active2 SM-T395", 4096, 800, 1280, 107, 172),
            new Device("SM-T575", "Samsung Galaxy Tab Active3 SM-T575", 4096, 1200, 1920, 107, 172),
            new Device("SM-T575N", "Samsung Galaxy Tab Active3 SM-T575N", 4096, 1200, 1920, 107, 172),
            new Device("SM-T577", "Samsung Galaxy Tab Active3 SM-T577", 4096, 1200, 1920, 107, 172),
            new Device("SM-T577U", "Samsung Galaxy Tab Active3 SM-T577U", 4096, 1200, 1920, 107, 172),
            new Device("SM-T570", "Samsung Galaxy Tab Active3 SM-T570", 4096, 1200, 1920, 107, 172),
            new Device("FZ-N1", "Panasonic Toughpad FZ-N1", 1024, 720, 1280, 61, 106),
            new Device("SM-T835", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260),
            new Device("SM-T837", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260), // other models of the series
            new Device("SM-T837A", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260),
            new Device("SM-T835C", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260),
            new Device("SM-T835N", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260),
            new Device("SM-T835V", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260),
            new Device("SM-T835P", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260),
            new Device("SM-T830", "Samsung Galaxy Tab S4 SM-T835", 4096, 2560, 1600, 142, 260),
            new Device("SM-T865", "Samsung Galaxy Tab S6 SM-T865", 4096, 1600, 2560, 141, 226),
            new Device("SM-T867", "Samsung Galaxy Tab S6 SM-T867", 4096, 1600, 2560, 141, 226),
            new Device("SM-T867V", "Samsung Galaxy Tab S6 SM-T867V", 4096, 1600, 2560, 141, 226),
            new Device("SM-T860", "Samsung Galaxy Tab S6 SM-T860", 4096, 1600, 2560, 141, 226),
            new Device("SM-T540", "Samsung Galaxy Tab Active PRO SM-T540", 4096, 1920, 1200, 216, 135),
            new Device("SM-T547", "Samsung Galaxy Tab Active PRO SM-T547", 4096, 1920, 1200, 216, 135),
            new Device("SM-T547U", "Samsung Galaxy Tab Active PRO SM-T547U", 4096, 1920, 1200, 216, 135),
            new Device("SM-P613", "Samsung Galaxy Tab S6 LITE SM-P613", 4096, 1200, 2000, 136, 226),
            new Device("SM-P615", "Samsung Galaxy Tab S6 LITE SM-P615", 4096, 1200, 2000, 136, 226),
            new Device("SM-P615C", "Samsung Galaxy Tab S6 LITE SM-P615C", 4096, 1200, 2000, 136, 226),
            new Device("SM-P615N", "Samsung Galaxy Tab S6 LITE SM-P615N", 4096, 1200, 2000, 136, 226),
            new Device("SM-P617", "Samsung Galaxy Tab S6 LITE SM-P617", 4096, 1200, 2000, 136, 226),
            new Device("SM-P619", "Samsung Galaxy Tab S6 LITE SM-P619", 4096, 1200, 2000, 136, 226),
            new Device("SM-P610", "Samsung Galaxy Tab S6 LITE SM-P610", 4096, 1200, 2000, 136, 226),
            new Device("SM-P610X", "Samsung Galaxy Tab S6 LITE SM-P610X", 4096, 1200, 2000, 136, 226),
            new Device("SM-T975", "Samsung Galaxy Tab S7+ SM-T975", 4096, 1752, 2800, 167, 268),
            new Device("SM-T975N", "Samsung Galaxy Tab S7+ SM-T975N", 4096, 1752, 2800, 167, 268),
            new Device("SM-T970", "Samsung Galaxy Tab S7+ SM-T970", 4096, 1752, 2800, 167, 268),
            new Device("SM-T976B", "Samsung Galaxy Tab S7+ SM-T976B", 4096, 1752, 2800, 167, 268),
            new Device("SM-T976N", "Samsung Galaxy Tab S7+ SM-T976N", 4096, 1752, 2800, 167, 268),
            new Device("SM-T978U", "Samsung Galaxy Tab S7+ SM-T978U", 4096, 1752, 2800, 167, 268),
            new Device("SM-T875", "Samsung Galaxy Tab S7 SM-T875", 4096, 1600, 2560, 148, 237),
            new Device("SM-T875N", "Samsung Galaxy Tab S7 SM-T875N", 4096, 1600, 2560, 148, 237),
            new Device("SM-T870", "Samsung Galaxy Tab S7 SM-T870", 4096, 1600, 2560, 148, 237),
            new Device("SM-T878U", "Samsung Galaxy Tab S7 SM-T878U", 4096, 1600, 2560, 148, 237),
            new Device("SM-T736B", "Samsung Galaxy Tab S7 FE 5G SM-T736B", 4096, 1600, 2560, 166, 265),
            new Device("SM-T736N", "Samsung Galaxy Tab S7 FE 5G SM-T736N", 4096, 1600, 2560, 166, 265),
            new Device("SM-T738U", "Samsung Galaxy Tab S7 FE 5G SM-T738U", 4096, 1600, 2560, 166, 265),
            new Device("HUAWEI M2-A01L", "HUAWEI MediaPad M2 10.0 HUAWEI M2-A01L", 2048, 1920, 1200, 217, 135),
            new Device("CMR-AL19", "HUAWEI MediaPad M5 Pro CMR-AL19", 4096, 2560, 1600, 231, 145),
            new Device("CMR-W19", "HUAWEI MediaPad M5 Pro CMR-W19", 4096, 2560, 1600, 231, 145),
            new Device("BAH2-L09", "HUAWEI MediaPad M5 Lite BAH2-L09", 2048, 1920, 1200, 216, 128),
            new Device("BAH2-W19", "HUAWEI MediaPad M5 Lite BAH2-W19", 2048, 1920, 1200, 216, 128),
            new Device("JDN2-L09", "HUAWEI MediaPad M5 Lite JDN2-L09", 2048, 1920, 1200, 216, 128),
            new Device("JDN2-W09", "HUAWEI MediaPad M5 Lite JDN2-W09", 2048, 1920, 1200, 216, 128),
            new Device("SC-01L", "Samsung Galaxy Note 9 SC-01L", 4096, 1440, 2960, 71, 145),
            new Device("SCV40", "Samsung Galaxy Note 9 SCV40", 4096, 1440, 2960, 71, 145),
            new Device("SM-N960F", "Samsung Galaxy Note 9 SM-N960F", 4096, 1440, 2960, 71, 145),
            new Device("SM-N960N", "Samsung Galaxy Note 9 SM-N960N", 4096, 1440, 2960, 71, 145),
            new Device("SM-N9600", "Samsung Galaxy Note 9 SM-N9600", 4096, 1440, 2960, 71, 145),
            new Device("SM-N960W", "Samsung Galaxy Note 9 SM-N960W", 4096, 1440, 2960, 71, 145),
            new Device("SM-N960U", "Samsung Galaxy Note 9 SM-N960U", 4096, 1440, 2960, 71, 145),
            new Device("SM-N960U1", "Samsung Galaxy Note 9 SM-N960U1", 4096, 1440, 2960, 71, 145),
            new Device("SM-N970F", "Samsung Galaxy Note 10 SM-N970F", 4096, 1080, 2280, 69, 144),
            new Device("SM-N9700", "Samsung Galaxy Note 10 SM-N9700", 4096, 1080, 2280, 69, 144),
            new Device("SM-N970U", "Samsung Galaxy Note 10 SM-N970U", 4096, 1080, 2280, 69, 144),
            new Device("SM-N970U1", "Samsung Galaxy Note 10 SM-N970U1", 4096, 1080, 2280, 69, 144),
            new Device("SM-N970W", "Samsung Galaxy Note 10 SM-N970W", 4096, 1080, 2280, 69, 144),
            new Device("SM-N971N", "Samsung Galaxy Note 10 SM-N971N", 4096, 1080, 2280, 69, 144),
            new Device("SC-01M", "Samsung Galaxy Note 10+ SC-01M", 4096, 1440, 3040, 74, 156),
            new Device("SCV45", "Samsung Galaxy Note 10+ SCV45", 4096, 1440, 3040, 74, 156),
            new Device("SM-N9750", "Samsung Galaxy Note 10+ SM-N9750", 4096, 1440, 3040, 74, 156),
            new Device("N975C", "Samsung Galaxy Note 10+ N975C", 4096, 1440, 3040, 74, 156),
            new Device("SM-N975U", "Samsung Galaxy Note 10+ SM-N975U", 4096, 1440, 3040, 74, 156),
            new Device("SM-N975U1", "Samsung Galaxy Note 10+ SM-N975U1", 4096, 1440, 3040, 74, 156),
            new Device("SM-N975W", "Samsung Galaxy Note 10+ SM-N975W", 4096, 1440, 3040, 74, 156),
            new Device("SM-N975F", "Samsung Galaxy Note 10+ SM-N975F", 4096, 1440, 3040, 74, 156),
            new Device("SM-N976B", "Samsung Galaxy Note 10+ SM-N976B", 4096, 1440, 3040, 74, 156),
            new Device("SM-N9760", "Samsung Galaxy Note 10+ SM-N9760", 4096, 1440, 3040, 74, 156),
            new Device("SM-N976Q", "Samsung Galaxy Note 10+ SM-N976Q", 4096, 1440, 3040, 74, 156),
            new Device("SM-N976V", "Samsung Galaxy Note 10+ SM-N976V", 4096, 1440, 3040, 74, 156),
            new Device("SM-N976U", "Samsung Galaxy Note 10+ SM-N976U", 4096, 1440, 3040, 74, 156),
            new Device("SM-N770F", "Samsung Galaxy Note 10 LiteSM-N770F", 4096, 1080, 2400, 69, 154),

            new Device("Surface Duo", "Microsoft Surface Duo Surface Duo", 4096, 1350, 1800, 85, 114),
            new Device("Lenovo TB-J706L", "Lenovo P11 Pro Lenovo TB-J706L", 4096, 2560, 1600, 247, 155),
            new Device("Lenovo TB-J706F", "Lenovo P11 Pro Lenovo TB-J706F", 4096, 2560, 1600, 247, 155),
            new Device("kukui", "Lenovo IdeaPad Duet Chromebook kukui", 4096, 1920, 1200, 218, 136),
            new Device("Lenovo TB-X606F", "Lenovo TAB M10 FHD PLUS Lenovo TB-X606F", 4096, 1200, 1920, 139, 222),
            new Device("Lenovo TB-X606M", "Lenovo TAB M10 FHD PLUS Lenovo TB-X606M", 4096, 1200, 1920, 139, 222),
            new Device("Lenovo TB-X606X", "Lenovo TAB M10 FHD PLUS Lenovo TB-X606X", 4096, 1200, 1920, 139, 222),
            new Device("Lenovo TB-X616F", "Lenovo TAB M10 FHD PLUS Lenovo TB-X616F", 4096, 1200, 1920, 139, 222),
            new Device("Lenovo TB-X616M", "Lenovo TAB M10 FHD PLUS Lenovo TB-X616M", 4096, 1200, 1920, 139, 222),
            new Device("9295G_EEA", "TCL 10 TABMAX 4G 9295G_EEA", 4096, 2000, 1200, 226, 135),
            new Device("9295G", "TCL 10 TABMAX 4G 9295G", 4096, 2000, 1200, 226, 135),
            new Device("9295G_RU", "TCL 10 TABMAX 4G 9295G_RU", 4096, 2000, 1200, 226, 135),
            new Device("Lenovo TB-X6C6F", "Lenovo Tab K10 Lenovo TB-X6C6F", 4096, 1920, 1200, 222, 138),
            new Device("Lenovo TB-X6C6L", "Lenovo Tab K10 Lenovo TB-X6C6L", 4096, 1920, 1200, 222, 138),
            new Device("Lenovo TB-X6C6NBF", "Lenovo Tab K10 Lenovo TB-X6C6NBF", 4096, 1920, 1200, 222, 138),
            new Device("Lenovo TB-X6C6NBL", "Lenovo Tab K10 Lenovo TB-X6C6NBL", 4096, 1920, 1200, 222, 138),
            new Device("Lenovo TB-X6C6NBX", "Lenovo Tab K10 Lenovo TB-X6C6NBX", 4096, 1920, 1200, 222, 138),
            new Device("Lenovo TB-X6C6X", "Lenovo Tab K10 Lenovo TB-X6C6X", 4096, 1920, 1200, 222, 138),

            new Device("Surface Duo 2", "Microsoft Surface Duo 2 Surface Duo 2", 4096, 1892, 2688, 108, 174),
            new Device("SM-X706B", "Samsung Galaxy Tab S8 5G SM-X706B", 4096, 1600, 2560, 146, 236),
            new Device("SM-X706C", "Samsung Galaxy Tab S8 5G SM-X706C", 4096, 1600, 2560, 146, 236),
            new Device("SM-X706N", "Samsung Galaxy Tab S8 5G SM-X706N", 4096, 1600, 2560, 146, 236),


            new Device("SM-X806B", "Samsung Galaxy Tab S8+ 5G SM-X806B", 4096, 1752, 2800, 167, 267),
            new Device("SM-X806C", "Samsung Galaxy Tab S8+ 5G SM-X806C", 4096, 1752, 2800, 167, 267),
            new Device("SM-X806E", "Samsung Galaxy Tab S8+ 5G SM-X806E", 4096, 1752, 2800, 167, 267),
            new Device("SM-X806N", "Samsung Galaxy Tab S8+ 5G SM-X806N", 4096, 1752, 2800, 167, 267),
            new Device("SM-X808U", "Samsung Galaxy Tab S8+ 5G SM-X808U", 4096, 1752, 2800, 167, 267),

            new Device("SC-52C", "Samsung Galaxy S22 Ultra SC-52C", 4096, 1440, 3088, 74, 157),
            new Device("SCG14", "Samsung Galaxy S22 Ultra SCG14", 4096, 1440, 3088, 74, 157),
            new Device("SM-S9080", "Samsung Galaxy S22 Ultra SM-S9080", 4096, 1440, 3088, 74, 157),
            new Device("SM-S908E", "Samsung Galaxy S22 Ultra SM-S908E", 4096, 1440, 3088, 74, 157),
            new Device("SM-S908N", "Samsung Galaxy S22 Ultra SM-S908N", 4096, 1440, 3088, 74, 157),
            new Device("SM-S908U", "Samsung Galaxy S22 Ultra SM-S908U", 4096, 1440, 3088, 74, 157),
            new Device("SM-S908U1", "Samsung Galaxy S22 Ultra SM-S908U1", 4096, 1440, 3088, 74, 157),
            new Device("SM-S908W", "Samsung Galaxy S22 Ultra SM-S908W", 4096, 1440, 3088, 74, 157),
            new Device("SM-S908B", "Samsung Galaxy S22 Ultra SM-S908B", 4096, 1440, 3088, 74, 157),

            new Device("SM-X906B", "Samsung Galaxy Tab S8 Ultra 5G SM-X906B", 4096, 1848, 2960, 195, 314),
            new Device("SM-X906C", "Samsung Galaxy Tab S8 Ultra 5G SM-X906C", 4096, 1848, 2960, 195, 314),
            new Device("SM-X906N", "Samsung Galaxy Tab S8 Ultra 5G SM-X906N", 4096, 1848, 2960, 195, 314),

            new Device("SM-T636B", "Samsung Galaxy Tab Active 4 Pro 5G SM-T636B", 4096, 1200, 1920, 136, 256),
            new Device("SM-T636N", "Samsung Galaxy Tab Active 4 Pro 5G SM-T636N", 4096, 1200, 1920, 136, 256),
            new Device("SM-T638B", "Samsung Galaxy Tab Active 4 Pro 5G SM-T638B", 4096, 1200, 1920, 136, 256),
            new Device("SM-T638U", "Samsung Galaxy Tab Active 4 Pro 5G SM-T638U", 4096, 1200, 1920, 136, 256),

            new Device("SM-N9860", "Samsung Galaxy Note20 Ultra 5G SM-N9860", 4096, 1440, 3088, 73, 150),
            new Device("SM-N986N", "Samsung Galaxy Note20 Ultra 5G SM-N986N", 4096, 1440, 3088, 73, 150),
            new Device("SM-N986U", "Samsung Galaxy Note20 Ultra 5G SM-N986U", 4096, 1440, 3088, 73, 150),
            new Device("SM-N986U1", "Samsung Galaxy Note20 Ultra 5G SM-N986U1", 4096, 1440, 3088, 73, 150),
            new Device("SM-N986W", "Samsung Galaxy Note20 Ultra 5G SM-N986W", 4096, 1440, 3088, 73, 150),
            new Device("SM-N986B", "Samsung Galaxy Note20 Ultra 5G SM-N986B", 4096, 1440, 3088, 73, 150),

            new Device("Lenovo TB125FU", "Lenovo Tab M10 Plus 3rd Gen Lenovo TB125FU", 4096, 1200, 2000, 138, 231),
            new Device("Lenovo TB128FU", "Lenovo Tab M10 Plus 3rd Gen Lenovo TB128FU", 4096, 1200, 2000, 138, 231),
            new Device("Lenovo TB128XU", "Lenovo Tab M10 Plus 3rd Gen Lenovo TB128XU", 4096, 1200, 2000, 138, 231),

            new Device("SM-F9460", "Samsung Galaxy Z Fold 5 SM-F9460", 4096, 1812, 2176, 123, 147),
            new Device("SM-F946B", "Samsung Galaxy Z Fold 5 SM-F946B", 4096, 1812, 2176, 123, 147),
            new Device("SM-F946N", "Samsung Galaxy Z Fold 5 SM-F946N", 4096, 1812, 2176, 123, 147),
            new Device("SM-F946U", "Samsung Galaxy Z Fold 5 SM-F946U", 4096, 1812, 2176, 123, 147),
            new Device("SM-F946U1", "Samsung Galaxy Z Fold 5 SM-F946U1", 4096, 1812, 2176, 123, 147),
            new Device("SM-F946W", "Samsung Galaxy Z Fold 5 SM-F946W", 4096, 1812, 2176, 123, 147),

            new Device("SM-S9180", "Samsung Galaxy S23 Ultra SM-S9180", 4096, 1440, 3088, 73, 156),
            new Device("SM-S918B", "Samsung Galaxy S23 Ultra SM-S918B", 4096, 1440, 3088, 73, 156),
            new Device("SM-S918N", "Samsung Galaxy S23 Ultra SM-S918N", 4096, 1440, 3088, 73, 156),
            new Device("SM-S918Q", "Samsung Galaxy S23 Ultra SM-S918Q", 4096, 1440, 3088, 73, 156),
            new Device("SM-S918U", "Samsung Galaxy S23 Ultra SM-S918U", 4096, 1440, 3088, 73, 156),
            new Device("SM-S918U1", "Samsung Galaxy S23 Ultra SM-S918U1", 4096, 1440, 3088, 73, 156),
            new Device("SM-S918W", "Samsung Galaxy S23 Ultra SM-S918W", 4096, 1440, 3088, 73, 156),

            new Device("SM-X610", "Samsung Galaxy Tab S9 FE+ SM-X610", 4096, 1600, 2560, 166, 266),
            new Device("SM-X516B", "Samsung Galaxy Tab S9 FE 5G SM-X516B", 4096, 1440, 2304, 146, 234),
            new Device("SM-X516C", "Samsung Galaxy Tab S9 FE 5G SM-X516C", 4096, 1440, 2304, 146, 234),
            new Device("SM-X516N", "Samsung Galaxy Tab S9 FE 5G SM-X516N", 4096, 1440, 2304, 146, 234),
            new Device("SM-X518U", "Samsung Galaxy Tab S9 FE 5G SM-X518U", 4096, 1440, 2304, 146, 234),

            new Device("SM-X710", "Samsung Galaxy Tab S9 SM-X710", 4096, 1600, 2560, 147, 236),
            new Device("SM-X816B", "Samsung Galaxy Tab S9+ 5G SM-X816B", 4096, 1752, 2800, 166, 267),
            new Device("SM-X816N", "Samsung Galaxy Tab S9+ 5G SM-X816N", 4096, 1752, 2800, 166, 267),
            new Device("SM-X818U", "Samsung Galaxy Tab S9+ 5G SM-X818U", 4096, 1752, 2800, 166, 267),
            new Device("SM-X916B", "Samsung Galaxy Tab S9 Ultra 5G SM-X916B", 4096, 1848, 2960, 195, 313),
            new Device("SM-X916C", "Samsung Galaxy Tab S9 Ultra 5G SM-X916C", 4096, 1848, 2960, 195, 313),
            new Device("SM-X916N", "Samsung Galaxy Tab S9 Ultra 5G SM-X916N", 4096, 1848, 2960, 195, 313),
            new Device("TB330FU", "Lenovo Tab M11 TB330FU", 4096, 1200, 1920, 147, 236),
            new Device("TB330XU", "Lenovo Tab M11 TB330XU", 4096, 1200, 1920, 147, 236),

            new Device("SM-X306B", "Samsung Galaxy Tab Active5 5G SM-X306B", 4096, 1200, 1920, 107, 172),
            new Device("SM-X306N", "Samsung Galaxy Tab Active5 5G SM-X306N", 4096, 1200, 1920, 107, 172),
            new Device("SM-X308B", "Samsung Galaxy Tab Active5 5G SM-X308B", 4096, 1200, 1920, 107, 172),
            new Device("SM-X308U", "Samsung Galaxy Tab Active5 5G SM-X308U", 4096, 1200, 1920, 107, 172),

            new Device("SM-S9280", "Samsung Galaxy S24 Ultra SM-S9280", 4096, 1440, 3088, 72, 156),
            new Device("SM-S928B", "Samsung Galaxy S24 Ultra SM-S928B", 4096, 1440, 3088, 72, 156),
            new Device("SM-S928N", "Samsung Galaxy S24 Ultra SM-S928N", 4096, 1440, 3088, 72, 156),
            new Device("SM-S928U", "Samsung Galaxy S24 Ultra SM-S928U", 4096, 1440, 3088, 72, 156),
            new Device("SM-S928U1", "Samsung Galaxy S24 Ultra SM-S928U1", 4096, 1440, 3088, 72, 156),
            new Device("SM-S928W", "Samsung Galaxy S24 Ultra SM-S928W", 4096, 1440, 3088, 72, 156),

            new Device("SM-F9360", "Samsung Galaxy Z Fold 4 SM-F9360", 4096, 1812, 2176, 123, 147),
            new Device("SM-F936B", "Samsung Galaxy Z Fold 4 SM-F936B", 4096, 1812, 2176, 123, 147),
            new Device("SM-F936N", "Samsung Galaxy Z Fold 4 SM-F936N", 4096, 1812, 2176, 123, 147),
            new Device("SM-F936U", "Samsung Galaxy Z Fold 4 SM-F936U", 4096, 1812, 2176, 123, 147),
            new Device("SM-F936U1", "Samsung Galaxy Z Fold 4 SM-F936U1", 4096, 1812, 2176, 123, 147),
            new Device("SM-F936W", "Samsung Galaxy Z Fold 4 SM-F936W", 4096, 1812, 2176, 123, 147),



            new Device("TB330XUP", "Lenovo Tab K11 TB330XUP", 4096, 1200, 1920, 147, 236),
            new Device("TB330FUP", "Lenovo Tab K11 TB330FUP", 4096, 1200, 1920, 147, 236),
    };

    /**
     * Secondary table, reached only through getAsusDeviceForBuildModel, which compares rows
     * against Build.MODEL and never against a name passed by a caller. Its rows use the same
     * seven-column layout as DEVICES. Membership in this table also gates isAsusZStylusActive,
     * which returns false before any reflection for a model not listed here.
     */
    private final static Device[] ASUS_DEVICES = { // Asus Z Stylus devices
            new Device("P021", "Asus ZenPad 10 + Z Stylus P021", 1024, 1280, 800, 217, 136),
            new Device("P01T_1", "Asus ZenPad 10 + Z Stylus P01T_1", 1024, 1280, 800, 217, 136),
            new Device("P01MA", "Asus ZenPad S 8.0 + Z Stylus P01MA", 1024, 1952, 2048, 160, 120),
            new Device("P027", "Asus ZenPad 3S 10 + Z Stylus P027", 1024, 1536, 2048, 148, 197)
    };

    /**
     * Model strings for which isBlueToothStylusEnabled reports true, compared case-sensitively
     * with Build.MODEL through String.equals. The loop over this array is also the only place
     * where the class-presence probe can turn the result true, so with an empty array that method
     * would return false even when the probe class loads.
     */
    private final static String[] INCONSISTENT_MODELS = {
            "TC56",
            "ET56",
            "TC57"
    };

    /**
     * Resolves the current device from the model string supplied by the system-properties provider
     * in DSDependencyHolder.INSTANCE, not from Build. It returns null for an unknown model exactly
     * as getDevice(String) does, and isDeviceSupported depends on that null.
     */
    public static Device getDevice() {
        return getDevice(DSDependencyHolder.INSTANCE.getSystemPropertiesProvider().getBuildModel());
    }

    /**
     * Two-stage lookup: first an exact, case-sensitive match on Device.name across all of DEVICES,
     * then the ASUS_DEVICES fallback. The fallback is keyed on Build.MODEL rather than on name. On
     * a device listed there with stylus mode active, any name that misses DEVICES therefore
     * returns that device's ASUS_DEVICES row.
     */
    public static Device getDevice(String name) {
        int i;
        for (i = 0; i < DEVICES.length; i++) {
            // equals is called on the table entry and not on the argument, so a null name matches
            // nothing and falls through to the fallback instead of throwing.
            if (DEVICES[i].name.equals(name))
                return DEVICES[i];
        }
        // isAsusZStylusActive calls getAsusDeviceForBuildModel itself, so on this path the
        // ASUS_DEVICES scan runs twice. Both scans read the same Build.MODEL and yield the same
        // row, so the row returned here is the one the check approved.
        if (isAsusZStylusActive())
            return getAsusDeviceForBuildModel();

        // Null marks the model as unsupported. getGenericDevice is the in-class way to still
        // obtain a Device in that case.
        return null;
    }

    /**
     * Forwards the certificate bytes to FCAndroid in one call. Nothing here validates, copies or
     * inspects the array, so a null or empty array reaches FCAndroid as it is.
     */
    public static void setBioCertificate(byte[] bio_cert) {
        FCAndroid.setBiometricDataPublicKeyCertificate(bio_cert);
    }

    /**
     * Returns the ASUS_DEVICES row whose name equals Build.MODEL, or null when no row matches.
     * Build.MODEL is a static field fixed for the life of the process, so repeated calls give the
     * same answer, and a first-match scan means row order decides between any equal names.
     */
    private static Device getAsusDeviceForBuildModel() {
        String buildModel = Build.MODEL;

        for (Device asusDev : ASUS_DEVICES) {
            if (asusDev.name.equals(buildModel))
                return asusDev;
        }

        return null;
    }

    /**
     * Returns true only when three conditions hold: Build.MODEL is listed in ASUS_DEVICES, the
     * persist stylus property reads exactly "1", and ro.build.csc.version, when it comes back as a
     * String, does not contain the excluded build token. android.os.SystemProperties is reached by
     * reflection because it is not part of the public SDK. Every reflective failure listed in the
     * catch is swallowed, and the method then returns whatever isActive held when the exception
     * was thrown.
     */
    private static boolean isAsusZStylusActive() {
        // Starts false, so an unlisted model or a failure at the first reflective step yields
        // false.
        boolean isActive = false;

        // Cheap table check first, so reflection is only attempted for models that could ever
        // qualify.
        if (getAsusDeviceForBuildModel() != null) {
            try {
                // Loads the hidden platform class by name; if it cannot be found,
                // ClassNotFoundException is thrown and caught below with isActive still false.
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                // Picks the one-argument get(String) overload. If the platform lacks it,
                // NoSuchMethodException is thrown and caught below.
                Method systemPropertiesGet = systemPropertiesClass.getMethod("get", String.class);

                if (systemPropertiesGet != null) {
                    // get is static, so the receiver passed to invoke is null. The result arrives
                    // as Object and must be type-checked before it can be compared.
                    Object zStylusTypeValue = systemPropertiesGet.invoke(null, "persist.asus.zstylus");

                    // Only a String result is considered; any other result leaves isActive false.
                    if (zStylusTypeValue != null && zStylusTypeValue instanceof String) {
                        String typeValString = (String) zStylusTypeValue;
                        // Exact comparison: only "1" enables the mode. Any other string, for
                        // example "0" or "true", leaves the check false.
                        isActive = typeValString.equals("1");

                        // The second property is read only after the first has enabled the mode,
                        // so a device with the mode off never makes the second reflective call.
                        if (isActive) {
                            // The same reflected get is reused with a platform build property,
                            // with a static call and a null receiver as before.
                            Object cscVal = systemPropertiesGet.invoke(null, "ro.build.csc.version");

                            // If this value is null or not a String, isActive keeps the true set
                            // from the first property.
                            if (cscVal != null && cscVal instanceof String) {
                                String cscValString = (String) cscVal;
                                // Substring match: a version string that contains the token
                                // anywhere turns the result back to false, for example a version
                                // starting or ending with it.
                                isActive = !cscValString.contains("Z300CNL");
                            }
                        }
                    }
                }
            } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException | NoSuchMethodException ex) {
            }
        }

        // Reached on every path, including after a swallowed exception. If the second invoke
        // throws, the true set after the first property is what gets returned.
        return isActive;
    }

    /**
     * Builds a fresh Device from the live display for models found in neither table. It returns
     * null for a null context or when the default display is null. Under a 90 or 270 degree
     * rotation the width and height are swapped. For example, metrics of 2400 by 1080 read at
     * ROTATION_90 produce width 1080 and height 2400.
     */
    public static Device getGenericDevice(Context context) {
        // Stays null so that both early exits return null without a separate branch.
        Device device = null;
        if (context == null)
            return device;
        // Rotation is read from the default display of the window service, while the pixel counts
        // and densities come from the context's resources below. The cast expects WINDOW_SERVICE
        // to yield a WindowManager.
        Display windowDisplay = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        if (windowDisplay != null) {
            // One of the Surface.ROTATION_* constants, used only to decide the swap below.
            int displayRotation = windowDisplay.getRotation();
            // Pixel counts and densities come from the context's resources, so they follow the
            // configuration of that context.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels, height = displayMetrics.heightPixels;
            // Pixels per inch along each axis. The line below divides by these to reach
            // millimetres.
            float xdpi_inch = displayMetrics.xdpi, ydpi_inch = displayMetrics.ydpi;
            // ROTATION_0 and ROTATION_180 keep the metrics unchanged; only quarter turns exchange
            // width and height.
            if (displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270) {
                int c = width;
                width = height;
                height = c;
            }
            // pixels divided by pixels per millimetre
            float width_mm = width / (xdpi_inch * 0.03937f), height_mm = height / (ydpi_inch * 0.03937f);
            // The pressure level count is fixed at 10 for every generic device, below the 256
            // minimum found in the tables. Build.MODEL fills both name and the tail of
            // friendlyName. The millimetre values come from the line above, where 0.03937 converts
            // dots per inch into dots per millimetre. For example, width 1080 at xdpi 400 gives
            // 400 × 0.03937 = 15.748 px/mm, and 1080 / 15.748 ≈ 68.6 mm. A density of zero would
            // make the float division yield Infinity.
            device = new Device(Build.MODEL, "Android device - " + Build.MODEL, 10, width, height, width_mm, height_mm);
        }

        // Null when the context or display was missing. Otherwise a new instance is built on each
        // call, so unlike the table rows, changes made to it stay private to the caller.
        return device;
    }

    /**
     * Reads the field directly with no fallback. A null device, which getDevice returns for
     * unknown models, throws NullPointerException here, so callers must check for null first.
     */
    public static int getPressureLevel(Device device) {
        return device.pressure_levels;
    }

    /**
     * Consults only the two tables through getDevice(), so a model that getGenericDevice could
     * describe still counts as unsupported. For an ASUS_DEVICES model, the answer also depends on
     * the reflected stylus property: the same model is unsupported when that property is not "1".
     */
    public static boolean isDeviceSupported() {
        return getDevice() != null;
    }


    /**
     * Probes whether the class named in the string can be loaded, returning true when it is on the
     * class path and false on ClassNotFoundException. Class.forName with one argument also
     * initialises the class, so its static initialiser runs on the first successful probe. Errors
     * other than ClassNotFoundException, such as ExceptionInInitializerError, are not caught and
     * propagate to the caller.
     */
    private static boolean isOutOfBounds() {
        try {
            Class.forName("com.dalnedor.android.namirialfeastylus.bt.Wow");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true only when the reflected stylus check is false and either Build.MODEL equals an
     * INCONSISTENT_MODELS entry or the class probe succeeded. An active stylus mode always yields
     * false, whatever the model or the probe says.
     */
    public static boolean isBlueToothStylusEnabled() {
        // Both helpers run up front on every call, so the class probe and the reflective property
        // reads happen even when the result would not need them.
        boolean isOutOfBounds = isOutOfBounds();
        boolean isZStylusActive = isAsusZStylusActive();

        // The model and probe checks only apply when stylus mode is not active.
        if (!isZStylusActive) {
            String deviceName = Build.MODEL;

            for (String inconsistentModel : INCONSISTENT_MODELS) {
                // isOutOfBounds does not depend on the loop variable, so when it is true the very
                // first iteration returns true. For example, an unlisted Build.MODEL with a
                // loadable probe class still gives true on the first entry. When it is false, the
                // result rests on an exact model match.
                if (inconsistentModel.equals(deviceName) || isOutOfBounds)
                    return true;
            }
        }

        // Reached when stylus mode is active, or when no listed model matches and the probe class
        // is absent.
        return false;
    }

    /**
     * Plain record of one device's pen and screen properties. Its fields are public and mutable,
     * and the table rows are returned by reference. Writing to a Device obtained from getDevice
     * therefore changes that row for every later lookup in the process, while getGenericDevice
     * results are fresh per call.
     */
    public static class Device {
        /**
         * Model string that the lookups compare with equals. Generic devices carry Build.MODEL
         * here.
         */
        public String name;
        /**
         * Display label only; nothing in FCUtils compares it. Generic devices get "Android device
         * - " followed by the model.
         */
        public String friendlyName;
        /**
         * pressure_levels runs from 10 for generic devices to 4096 in DEVICES, and
         * getPressureLevel returns it unchanged.
         */
        public int pressure_levels, width, height; // width and height in pixels
        /**
         * Physical screen size: whole millimetres in the tables, computed fractions such as 68.6
         * in getGenericDevice.
         */
        public float width_mm, height_mm;
        /**
         * Private, so only FCUtils creates instances, since an enclosing class may call a nested
         * class's private constructor. Arguments are stored without checks, so zero or mismatched
         * sizes are accepted as given.
         */
        private Device(String _name, String _friendlyName, int _pressure_levels, int _width, int _height, float _width_mm, float _height_mm) {
            name = _name;
            friendlyName = _friendlyName;
            pressure_levels = _pressure_levels;
            width = _width;
            height = _height;
            width_mm = _width_mm;
            height_mm = _height_mm;
        }

    }
}
