/*
 * Encrypts and decrypts strings with Triple DES in CBC mode. encode turns UTF-8 text into Base64
 * ciphertext and decode reverses it. Both get a fresh Cipher per call from cipher, built from the
 * key and the fixed IV.
 */
package com.obvanor.http_library.utils.security;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES加解密: DESede/CBC/PKCS5Padding, 密钥串按UTF-8取字节并补足24字节, 密文为Base64
 */
public class DES3 {

    private static final String ALGORITHM = "DESede";
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";
    /**
     * CBC needs an 8-byte IV for DESede; both directions use the same bytes, so decode can undo
     * encode.
     */
    private static final byte[] IV = "01234567".getBytes(StandardCharsets.UTF_8);

    public static String encode(String plainText, String key) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    public static String decode(String encryptText, String key) throws Exception {
        byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(encryptText));
        return new String(data, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // copyOf makes the key exactly 24 bytes, as DESedeKeySpec needs. A 16-byte key gets 8 zero
        // bytes appended, and a 30-byte key loses its last 6.
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESedeKeySpec(keyBytes)),
                new IvParameterSpec(IV));
        return cipher;
    }
}
