/*
 * Decrypts an encoded string with AES in CBC mode, decoding the same fixed key and IV on every
 * call and turning the decrypted bytes into a String.
 */
package app.net

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesStringDecryptor() : app.data.Decryption.StringDecryptor {
    override fun decrypt(input: String?): String? {
        val ciphertext = app.util.StreamUrlCodec.decode(input)

        val key = app.util.StreamUrlCodec.decodeKey("YOUR_AES_KEY_BASE64")
        val iv = app.util.StreamUrlCodec.decode("YOUR_AES_IV_BASE64")

        var plaintext: String? = null

        try {
            // With PKCS5Padding, doFinal strips the padding and throws when the data length isn't
            // a multiple of the 16-byte block.
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            val ivSpec = IvParameterSpec(iv)

            val skeySpec = SecretKeySpec(key?.encoded, "AES")

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec)

            val decryptedbyte = cipher.doFinal(ciphertext)

            plaintext = String(decryptedbyte)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return plaintext!!
    }
}
