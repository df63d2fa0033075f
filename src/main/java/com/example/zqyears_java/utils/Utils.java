/*
 * Converts between dp and pixels using the screen density, and strips emoji-like code points from
 * text.
 */
package com.example.zqyears_java.utils;

import android.content.Context;

/**
 * @ClassName Utils
 * @Description:  <尺寸换算、过滤表情字符>
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * 去掉表情等不在基本多文种平面的字符（如昵称中的emoji），null原样返回
     */
    public static String filterEmoji(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (!isEmojiCharacter(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            // Advancing by charCount steps over both halves of a surrogate pair, so a
            // supplementary emoji is dropped whole instead of leaving a lone surrogate.
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isEmojiCharacter(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   //杂项符号、装饰符号
                || codePoint == 0x200D || codePoint == 0xFE0F     //表情连接符、变体选择符
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF);
    }
}
