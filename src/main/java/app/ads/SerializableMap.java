/*
 * Converts a HashMap to and from Base64 text using Java object serialization: toString serializes
 * whatever createMap returns, and decode reverses that.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class SerializableMap<K, V> {

  /**
   * 反序列化
   */
  public static <K,V> HashMap<K,V> decode(String objBase64) {
    try {
      HashMap<K,V> map = null;
      // Null or empty input returns null without decoding anything.
      if (!TextUtils.isEmpty(objBase64)) {
        byte[] base64Bytes = objBase64.getBytes();
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(base64Bytes, Base64.DEFAULT));
        ObjectInputStream ois = new ObjectInputStream(bais);
        map = (HashMap<K, V>) ois.readObject();
      }
      return map;
    } catch (IOException | ClassNotFoundException e) {
      Log.d("pr", "decode object failure");
    }
    return null;
  }

  public abstract HashMap<K, V> createMap();

  @Override
  public String toString() {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(createMap());
      oos.close();
      byte[] base64Bytes = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
      String objBase64 = new String(base64Bytes);
      return objBase64;
    } catch (IOException e) {
      return null;
    }
  }

}
