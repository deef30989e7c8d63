/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a key and IV
 * supplied by the caller. Helpers generate a 256-bit AES key and convert keys and data to and from
 * Base64 text using Android's DEFAULT flags. A key string from keyGenerator goes through
 * convertStringToSecretKey, and the resulting key plus a decoded IV feed encrypt or decrypt.
 * decodeTest runs that chain on fixed Base64 inputs.
 */
package com.draneTix.utils.player

import android.util.Base64
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Only the key's raw bytes are used, rewrapped as an AES key spec, and the IV must be 16 bytes or
 * init throws. Padding rounds the output up to the next 16-byte block, so 20 plaintext bytes give
 * 32 and 16 give 32. Failures propagate to the caller.
 */
fun encrypt(plaintext: ByteArray?, key: SecretKey, iv: ByteArray?): ByteArray {
    val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val k = SecretKeySpec(key.encoded, "AES")
    val ivParameterSpec = IvParameterSpec(iv)
    c.init(Cipher.ENCRYPT_MODE, k, ivParameterSpec)
    return c.doFinal(plaintext)
}

/**
 * Mirrors encrypt in DECRYPT_MODE and reads the result as UTF-8. A wrong key, a wrong IV length or
 * bad padding is printed and returned as null rather than thrown.
 */
fun decrypt(cipherText: ByteArray?, key: SecretKey, iv: ByteArray?): String? {
    try {
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val k = SecretKeySpec(key.encoded, "AES")
        val ivParameterSpec = IvParameterSpec(iv)
        c.init(Cipher.DECRYPT_MODE, k, ivParameterSpec)
        val decrypted = c.doFinal(cipherText)
        return String(decrypted, Charsets.UTF_8)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return null
}

/**
 * The DEFAULT flag wraps the Base64 text into lines and ends it with a newline; the decoder skips
 * whitespace, so the text still converts back to the same 32 bytes.
 */
@Throws(NoSuchAlgorithmException::class)
fun keyGenerator(): String {
    val keyGen = KeyGenerator.getInstance("AES")
    keyGen.init(256)
    val secretKey = keyGen.generateKey()
    return encoderfun(secretKey.encoded)!!
}

/**
 * The decoded length fixes the key size: 16, 24 or 32 bytes. SecretKeySpec accepts other lengths,
 * and the error only appears when a Cipher is initialized.
 */
fun convertStringToSecretKey(strSecretKey: String): SecretKey {

    // Decode the Base64 Encoded String
    val decodedKey = decoderfun(strSecretKey)!!
    // gives the original Algorithm
    return SecretKeySpec(decodedKey, 0, decodedKey.size, "AES")
}

fun decoderfun(enval: String?): ByteArray? {
    return Base64.decode(enval, Base64.DEFAULT)
}

fun encoderfun(decval: ByteArray?): String? {
    return Base64.encodeToString(decval, Base64.DEFAULT)
}

/**
 * The !! turns a failed decryption's null into a NullPointerException.
 */
fun decodeTest(): String {
    val iv = decoderfun("LFLxUSfG1O26GfaaIBdCPw==")
    val key = convertStringToSecretKey("loERKdWzITpjYTDJilv+ZsZpClLaTLuRP5Eg9u3smTT=")
    val cipherText = decoderfun("LQRaZMlQ5qczg//beePtgRYpyYriIEHtIIZFuLwepaU7ZDHXO82u5Q9ITr2Hn2r3GwxQkL/nOWGEZXgED6/YeLmXkIv1Wqc9d4nKpkhwdk5lmQcA1Ue187+wd3EOkQwAU6LwQM4ULRXNnHE5lNhL+Wq7jQYHhe3c/7pnSqumx34iL4VBOJDo3AZdO3PXqPAXoSWWu6spQgIqueFnbm0tI51wC2a71HtYP4KTRtxbaoPR16zv08dh2gkHd+pRfFSvjpeTEhDzUXYHdomNeCsQs34dQqMDwlHGxXWgvSF1WPB5JwQEjwGnq6R5YqKsk8JCUguvX1hxktkyojF+VjoJMJtEms0HZi3KObdrRfMkU/B/x9OtPPsEmMpSJzXxTg09D60Nz4aKZZyCegCiORGFMsSiqGak9xuSOeZc75nsLMPgGkuPpicsdn9GAeSdcHc4Tlfr2sDF/GU9LrE93uqDGHcgafOao7+bkIuDLzAVuY+9PwBMDDZ3PW8AvroPnp7q4BD5HR1aadb9G/y//wcVzeMmVXJ4iRJLqtQBOomfEqG8vrMWuUvpF7r0vcvAw+UQu92fsOr+gVJpMMxfhNeeOsSoJkMSsV/KSeGZHfArapYPQp6t3i4f0UVsxfVe+AiFYFeYBNauXUmY+jAkPxtnNAVcMmBctaS/cNQmKtGZ2Fp/Jd4zp3AwhI+PN5BQA+U1O6bv9V61/X1mpne5iaCiVxCEmVnFrY8n0N+g26hSUKuvMfVPOaqtaOlwFPecqaAIzKs37MKHaRcfhhj9q5ohgPMAfUbZjGBJaksnBeAqNsz3E1flC8Y80h3hx/Q4OB4OxAR+4PndkBi/34aiNoHKNbycmuVbKfjJwvVjdpyyv/yqbYxvJcaRDxyQTZDDIahFpWn2GWBABjGPdyulKpMA2Gpw0iivEFdB7Dgezmgl4xlNfDIQhmJ6UMruAYc2mwaT4aGmdvIYhZ66t0souoGKwjQ4tbPB++03XcLC2lFj1wUtPQ70PCRe2/yWwxCMwgkROaGq6yi07oExqLGsbTfqnvkcSNkB4SQJUeDW7+9bfbSYg7Zl1ttiwEAd1WoT99uExKMhvtnPdcnJvCGl8d49Oeub8F9N5LGAFkvZ7gt8zAb6myN0UrbA1EPEslVhf3l6luyQ9HpbCAvm979+Q73IvhspKB68mh0h5WnVFHdDvO+mVrOnyG/ERZO27AlcFupruM/vOlXUHCRIJ3kGoPSkvg==")
    return decrypt(
        cipherText,
        key,
        iv
    )!!
}
