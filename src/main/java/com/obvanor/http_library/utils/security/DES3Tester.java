/*
 * Standalone main that runs DES3 on a sample JSON string: it encrypts, decrypts with the same key,
 * and prints the text, lengths and timestamps so the round trip can be checked and timed by hand.
 */
package com.obvanor.http_library.utils.security;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DES3Tester {

    // Manual round-trip check of DES3 encode/decode with timing output.
    public static void main(String[] args) {
        String plainText = "{\"anycode\":\"sample_0000.example\",\"from_type\":\"2\",\"device_model\":\"iPhone 7 Plus\",\"user_id\":\"-1\",\"device_number\":\"fc34313cd6a3731d1d9125a77adce60f7a51ffb7\",\"mobile\":\"13800000000\",\"expire_time\":\"2017-05-15 15:25:02\", \"code_type\":\"1\"}";
        try {
            System.out.println("原数据：" + plainText);
            System.out.println("原数据长度:" + plainText.length());
            // Millisecond precision, so the short gap between the start and end stamps can be
            // seen.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            System.out.println("加密开始时间:" + dateFormat.format(new Date()));
            // encode and decode must get the same key string, or the round trip does not give back
            // the input.
            String encryptData = DES3.encode(plainText, "YOUR_DES3_KEY");
            System.out.println("加密结束时间:" + dateFormat.format(new Date()));
            System.out.println("加密后数据:" + encryptData);
            System.out.println("加密后数据长度:" + encryptData.length());
            String decodeData = DES3.decode(encryptData
                    , "YOUR_DES3_KEY");
            // No separate decode start is printed, so decode time is read from the encryption end
            // stamp to this one.
            System.out.println("解密结束时间:" + dateFormat.format(new Date()));
            System.out.println("解密后的数据：" + decodeData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
