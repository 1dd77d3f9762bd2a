/*
 * Classifies the device form factor for library version reporting and offers static helpers for a
 * four-state status (1 INITIALIZED to 4 FAILURE): validation, naming and string building.
 */
package velmetro;

import android.content.Context;
import android.os.Build;

import util.IntArrays;
import app.version.LibraryVersionRegistrar;

public final class DeviceTypeResolver implements LibraryVersionRegistrar.VersionProvider {
   public static final DeviceTypeResolver INSTANCE = new DeviceTypeResolver();

   @Override
   public String getVersion(Object obj) {
      Context context = (Context) obj;
      int sdk = Build.VERSION.SDK_INT;

      // Checks run in order and the first match wins, so a device reporting both television and
      // watch features is reported as tv; the later features are only queried on SDK levels that
      // define them.
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
         return "tv";
      } else if (sdk >= Build.VERSION_CODES.KITKAT_WATCH && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
         return "watch";
      } else if (sdk >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
         return "auto";
      } else if (sdk >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
         return "embedded";
      } else {
         // An empty string means none of the listed form factors matched.
         return "";
      }
   }

   public static int[] stateValues() {
      return IntArrays.create(4);
   }

   // Accepts only the states 1 to 4
   public static int requireState(int i) {
      if (i == 1) {
         return 1;
      }
      if (i == 2) {
         return 2;
      }
      if (i == 3) {
         return 3;
      }
      if (i != 4) {
         // Any value outside 1 to 4, for example 0 or 5, throws NullPointerException.
         throw new NullPointerException();
      }
      return 4;
   }

   public static String buildString(int capacity, String first, int firstNumber, String second, int secondNumber) {
      // For example buildString(16, "a", 1, "b", 2) gives "a1b2"; capacity only sizes the builder.
      return new StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString();
   }

   public static String stateName(int i) {
      if (i == 1) {
         return "INITIALIZED";
      }
      if (i == 2) {
         return "PROCESSING";
      }
      if (i == 3) {
         return "SUCCESS";
      }
      if (i == 4) {
         return "FAILURE";
      }
      // Unknown states return the literal text "null", not a null reference.
      return "null";
   }
}
