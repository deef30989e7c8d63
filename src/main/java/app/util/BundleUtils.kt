package app.util

import android.os.Bundle
import kotlin.reflect.KClass

object BundleUtils {
  /**
   * Returns the boxed Java class for a primitive class, or the Java class itself otherwise.
   *
   * @return [Class], with primitives replaced by their boxed types
   */
  fun KClass<*>.bundlePrimitiveOrType(): Class<*> {
    val jClass = this.java
    return when {
      // Non-primitive classes pass through unchanged. For example, Int::class.java is the
      // primitive "int" and maps to java.lang.Integer, which is what a Bundle actually stores.
      !jClass.isPrimitive -> jClass
      else -> when (jClass.name) {
        "int" -> Int::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "void" -> Void::class.javaObjectType
        else -> jClass
      }
    }
  }

  /**
   * Retrieves the value from the bundle by name with a specified type, or a default value
   * if the value isn't present. Throws if the value isn't of the expected type.
   */
  fun <T> Bundle.getValueOfType(name: String, clazz: Class<T>, default: T?): T? {
    // A missing key and a stored null both yield the default.
    val value = get(name) ?: return default
    // isAssignableFrom accepts subclasses. A primitive clazz never matches a boxed value, so pass
    // a boxed class here.
    if (!clazz.isAssignableFrom(value.javaClass)) {
      throw IllegalStateException("Invalid conditional user property field type. '$name' expected [${clazz.canonicalName}] but was [${value.javaClass.canonicalName}]")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
  }

  /** Puts the object in the bundle under the "value" key, as a double, long or string. */
  fun Bundle.insertValueParameter(obj: Any) {
    // Int, Float and other types fall to the string branch; for example, Int 5 is stored as "5".
    when (obj) {
      is Double -> putDouble("value", obj)
      is Long -> putLong("value", obj)
      else -> {
        putString("value", obj.toString())
      }
    }
  }
}
