/*
 * Renders messages as indented text by reflection. appendMessage finds the getters, has methods
 * and setters on the message class, decides which fields to print, and hands each value to
 * appendField. appendField writes one "name: value" line or a braced block, recursing into nested
 * messages and map entries with two more spaces of indent. Lists and maps become repeated fields,
 * names are converted to snake_case, and unknown fields follow the known ones under their field
 * numbers.
 */
package ads.render;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatter {
  /**
   * A run of 80 spaces that appendIndent copies from, so indenting allocates nothing per call.
   */
  public static final char[] SPACES = new char[80];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public static void appendField(StringBuilder buf, int indent, String name, Object object) {
    // Lists and maps repeat the field once per element or entry under the same name, so an empty
    // list or map writes nothing, and nested lists are expanded recursively.
    if (object instanceof List) {
      for (Object entry : (List<?>) object) {
        appendField(buf, indent, name, entry);
      }
    } else if (object instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
        appendField(buf, indent, name, entry);
      }
    } else {
      buf.append('\n');
      appendIndent(indent, buf);
      // Converts camelCase to snake_case: "userName" becomes "user_name", and every capital gets
      // its own underscore, so "urlID" becomes "url_i_d".
      if (!name.isEmpty()) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Character.toLowerCase(name.charAt(0)));
        for (int i = 1; i < name.length(); i++) {
          char c = name.charAt(i);
          if (Character.isUpperCase(c)) {
            stringBuilder.append("_");
          }
          stringBuilder.append(Character.toLowerCase(c));
        }
        name = stringBuilder.toString();
      }
      buf.append(name);
      if (object instanceof String) {
        buf.append(": \"");
        String str = (String) object;
        // Strings are encoded as UTF-8 and escaped through the same Hex.escapeBytes path as
        // ByteString values, then quoted.
        ByteString utf8Bytes = new ByteStringCopy(str.getBytes(Charsets.UTF_8));
        buf.append(Hex.escapeBytes(utf8Bytes));
        buf.append('"');
      } else if (object instanceof ByteString) {
        buf.append(": \"");
        buf.append(Hex.escapeBytes((ByteString) object));
        buf.append('"');
      } else if (object instanceof GeneratedMessage) {
        buf.append(" {");
        appendMessage((GeneratedMessage) object, buf, indent + 2);
        buf.append("\n");
        appendIndent(indent, buf);
        buf.append("}");
      } else if (object instanceof Map.Entry) {
        // A map entry becomes a braced block holding "key" and "value" fields, indented two more
        // spaces.
        int i = indent + 2;
        buf.append(" {");
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        appendField(buf, i, "key", entry.getKey());
        appendField(buf, i, "value", entry.getValue());
        buf.append("\n");
        appendIndent(indent, buf);
        buf.append("}");
      } else {
        // Any other value, such as a number, boolean or enum, is written in its string form.
        buf.append(": ");
        buf.append(object);
      }
    }
  }

  public static void appendIndent(int indent, StringBuilder buf) {
    // Writes the indent in chunks of at most 80 spaces, so 170 writes 80, 80 and 10; zero or a
    // negative indent writes nothing.
    while (indent > 0) {
      int n = Math.min(SPACES.length, indent);
      buf.append(SPACES, 0, n);
      indent -= n;
    }
  }

  public static void appendMessage(GeneratedMessage message, StringBuilder buf, int indent) {
    // Static methods and names shorter than three characters are skipped. Setter names are kept
    // whatever their visibility or parameters, but only public no-argument has and get methods are
    // recorded. Getters go into a TreeMap, so fields print in alphabetical order of their getter
    // names.
    Set<String> writeableArrayFields = new HashSet<>();
    Map<String, Method> hazzers = new HashMap<>();
    Map<String, Method> getters = new TreeMap<>();

    Method[] declaredMethods = message.getClass().getDeclaredMethods();
    for (Method m : declaredMethods) {
      if (Modifier.isStatic(m.getModifiers())) {
        continue;
      }
      String methodName = m.getName();
      if (methodName.length() < 3) {
        continue;
      }

      if (methodName.startsWith("set")) {
        writeableArrayFields.add(methodName);
      } else if (Modifier.isPublic(m.getModifiers()) && m.getParameterTypes().length == 0) {
        if (methodName.startsWith("has")) {
          hazzers.put(methodName, m);
        } else if (methodName.startsWith("get")) {
          getters.put(methodName, m);
        }
      }
    }

    for (Map.Entry<String, Method> entry : getters.entrySet()) {
      String name = entry.getKey().substring(3);
      // A getter such as getTagsList that returns List prints its elements under "tags";
      // OrBuilderList getters and a getter named exactly getList skip this branch.
      if (name.endsWith("List")
          && !name.endsWith("OrBuilderList")
          && !name.equals("List")) {
        Method getter = entry.getValue();
        if (getter != null && getter.getReturnType().equals(List.class)) {
          appendField(
              buf,
              indent,
              name.substring(0, name.length() - "List".length()),
              GeneratedMessage.invokeMethod(getter, message));
          continue;
        }
      }

      // A map getter is printed the same way only when it returns Map, is public and is not
      // deprecated, so getScoresMap prints under "scores".
      if (name.endsWith("Map")
          && !name.equals("Map")) {
        Method getter = entry.getValue();
        if (getter != null && getter.getReturnType().equals(Map.class)
            && !getter.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getter.getModifiers())) {
          appendField(
              buf,
              indent,
              name.substring(0, name.length() - "Map".length()),
              GeneratedMessage.invokeMethod(getter, message));
          continue;
        }
      }

      // Any other getter counts as a field only when a matching setter exists, so getters without
      // a setter are not printed.
      if (!writeableArrayFields.contains("set" + name)) {
        continue;
      }
      // The Bytes view of a field is skipped when the plain getter also exists, so getNameBytes is
      // dropped beside getName.
      if (name.endsWith("Bytes") && getters.containsKey("get" + name.substring(0, name.length() - "Bytes".length()))) {
        continue;
      }

      Method getter = entry.getValue();
      Method hazzer = hazzers.get("has" + name);

      if (getter != null) {
        Object value = GeneratedMessage.invokeMethod(getter, message);
        boolean hide = false;
        // Without a has method, a value equal to its type's default is hidden: false, 0, an empty
        // string or bytes, the first enum constant, and floats or doubles whose raw bits are zero,
        // so -0.0 is still printed. Types without a branch here, such as Long, are always printed.
        if (hazzer == null) {

          if (value instanceof Boolean) {
            hide = ((Boolean) value == false);
          } else if (value instanceof Integer) {
            hide = ((Integer) value == 0);
          } else if (value instanceof Float) {
            hide = Float.floatToRawIntBits((Float) value) == 0;
          } else if (value instanceof Double) {
            hide = Double.doubleToRawLongBits((Double) value) == 0;
          } else if (value instanceof String) {
            hide = value.equals("");
          } else if (value instanceof ByteString) {
            hide = value.equals(ByteString.EMPTY);
          } else if (value instanceof EnumLite) {
            // An EnumLite is hidden when it is the same object that its dispatch returns for id 6.
            hide = ((EnumLite) value) == (GeneratedMessage) ((GeneratedMessage) ((EnumLite) value)).dispatch(6, (GeneratedMessage) null);
          } else if (value instanceof Enum<?>) {
            hide = ((Enum<?>) value).ordinal() == 0;
          }
        } else {
          // When a has method exists, its result alone decides, so a set field holding a default
          // value is still printed.
          hide = !(Boolean) GeneratedMessage.invokeMethod(hazzer, message);
        }
        if (!hide) {
          appendField(buf, indent, name, value);
        }
      }
    }

    UnknownFieldSet unknownFields = message.unknownFields;
    // For example, tag 26 prints as field "3". Unknown fields come after all known ones in stored
    // order, and count bounds how many array slots are read.
    if (unknownFields != null) {
      for (int i = 0; i < unknownFields.count; i++) {
        // the field number is the tag without its low three wire-type bits
        appendField(buf,
            indent,
            String.valueOf(unknownFields.tags[i] >>> 3),
            unknownFields.values[i]);
      }
    }
  }
}
