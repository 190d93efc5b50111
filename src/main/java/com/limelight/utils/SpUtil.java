/*
 * Stores booleans, strings and Java-serialized objects in one private preferences file named
 * "config.xml", using the shared context from ContextUtils when there is one and otherwise the
 * application context from Utils. Objects are turned into their serialized bytes, read as an
 * ISO-8859-1 string and URL-encoded by serialize, and deSerialization undoes those steps in
 * reverse order. Each write uses commit, so it finishes before the method returns.
 */
package com.limelight.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

import me.goldze.mvvmhabit.utils.Utils;

public class SpUtil {
    private static long startTime;
    private static long endTime;
    public static void writeBoolean(String key, boolean value) {
        getSp(ContextUtils.getSharedContext()).edit().putBoolean(key, value).commit();
    }

    public static boolean readBoolean(String key, boolean defValue) {
        return getSp(ContextUtils.getSharedContext()).getBoolean(key, defValue);
    }

    public static void writeString(String key, String value) {
        getSp(ContextUtils.getSharedContext()).edit().putString(key, value).commit();
    }

    public static String readString(String key, String defValue) {
        return getSp(ContextUtils.getSharedContext()).getString(key, defValue);
    }

    private static SharedPreferences getSp(Context context) {
        return context == null ? ((Application) Utils.getContext()).getSharedPreferences("config.xml", Context.MODE_PRIVATE) : context.getSharedPreferences("config.xml", Context.MODE_PRIVATE);
    }

    /**
     * 序列化对象并保存
     *
     * @param key
     * @param value
     */
    public static void writeObject(String key, Object value) {
        // A null value returns at once, so writing null never clears an existing entry; removeSp
        // does that.
        if (value == null) {
            return;
        }
        String serStr = null;
        try {
            // A value that is not Serializable makes writeObject throw an IOException, which is
            // printed here, and nothing is stored.
            serStr = serialize(value);
            getSp(ContextUtils.getSharedContext()).edit().putString(key, serStr).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取并反序列化对象
     *
     * @param key
     * @param defValue
     * @return
     */
    public static Object readObject(String key, String defValue) {
        Object obj = null;
        try {

            // When the key is absent, defValue itself is what gets decoded, so it must be an
            // encoded serialized object, or null or empty, which decode to null.
            String string = getSp(ContextUtils.getSharedContext()).getString(key, defValue);
            if (string == null && "".equals(string)) {
                return null;
            }
            obj = deSerialization(string);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return obj;
    }

    //删除对应的字段参数
    public static void removeSp(String key) {
        getSp(ContextUtils.getSharedContext()).edit().remove(key).commit();
    }

    /**
     * 序列化对象
     *
     * @param object
     * @return
     * @throws IOException
     */
    private static String serialize(Object object) throws IOException {
        if (object == null || "".equals(object)) {
            return null;
        }
        startTime = System.currentTimeMillis();

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        // ISO-8859-1 maps each byte 0 to 255 to the char with the same code, so no byte is lost;
        // URL-encoding then makes the text ASCII, e.g. byte 0xAC becomes char U+00AC and then
        // "%C2%AC".
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");
        objectOutputStream.close();
        byteArrayOutputStream.close();

        endTime = System.currentTimeMillis();
        return serStr;
    }

    /**
     * 反序列化对象
     *
     * @param str
     * @return
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private static Object deSerialization(String str) throws IOException,
            ClassNotFoundException {
        if (str == null || "".equals(str)) {
            return null;
        }
        startTime = System.currentTimeMillis();

        // Reverses serialize: "%C2%AC" decodes to U+00AC, and getBytes with ISO-8859-1 turns it
        // back into byte 0xAC.
        String redStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(
                byteArrayInputStream);
        Object obj = objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();

        endTime = System.currentTimeMillis();
        return obj;
    }
}
