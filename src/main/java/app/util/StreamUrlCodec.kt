/*
 * Builds AES keys from Base64 text, encrypts bytes with AES in CBC mode with PKCS5 padding, and
 * converts between bytes, strings and Base64.
 */
package app.util

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object StreamUrlCodec {
    fun buildSecretKey(stringKey: String): SecretKey {
        // The decoded key must be 16, 24 or 32 bytes long, or Cipher.init rejects it.
        val keyValue = decodeBase64(stringKey)!!
        return SecretKeySpec(keyValue, 0, keyValue.size, "AES")
    }

    fun encryptAes(input: ByteArray, key: SecretKey, iv: ByteArray): ByteArray {
        // CBC requires iv to be exactly 16 bytes.
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.encoded, "AES"), IvParameterSpec(iv))
        return c.doFinal(input)
    }
    fun decodeBase64(str: String): ByteArray? {
        return Base64.decode(str, Base64.DEFAULT)
    }
    fun encodeBase64(bytes: ByteArray): String? {
        // The DEFAULT flag wraps the output at 76 characters and adds a trailing newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
    fun encodeBase64(str: String): String {
        val data = str.toByteArray(Charset.forName("UTF-8"))
        return Base64.encodeToString(data, Base64.DEFAULT)
    }
}
