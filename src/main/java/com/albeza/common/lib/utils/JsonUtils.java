package com.albeza.common.lib.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * 格式化json
     *
     * @param jsonStr json字符串
     */
    public static String formatJson(String jsonStr) {
        // Returns "" for null or empty input. Otherwise each bracket and comma is handled without
        // parsing, so whitespace already in the input is kept, and brackets or commas inside
        // quoted strings get the same line breaks.
        if ((null == jsonStr) || ("".equals(jsonStr)))
            return "";
        StringBuilder sb = new StringBuilder();
        // last holds the previous character so that a comma preceded by a backslash stays on its
        // line.
        char last = '\0';
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            // For {"a":[1,2]} the output lines are {, then one tab and "a":[, then two tabs and 1,
            // then two tabs and 2, then one tab and ], then }.
            switch (current) {
                case '{':
                case '[':
                    // [ { 换行,缩进
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    // } ] 换行,缩进
                    sb.append('\n');
                    // Decrementing before indenting puts the closer one level left of its
                    // contents; if closers outnumber openers, indent goes negative and
                    // appendIndent writes nothing.
                    indent--;
                    appendIndent(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // ,前一个字符不是\ 换行
                    if (last != '\\') {
                        sb.append('\n');
                        appendIndent(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }


    /**
     * 解码unicode 成中文编码
     */
    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }

                    }
                    outBuffer.append((char) value);
                } else {
                    // Only t, r, n and f are translated; any other escaped character, such as a
                    // quote or a second backslash, is kept without its leading backslash.
                    if (aChar == 't') aChar = '\t';
                    else if (aChar == 'r') aChar = '\r';
                    else if (aChar == 'n') aChar = '\n';
                    else if (aChar == 'f') aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

    /**
     * 获取指定json对象集合
     */
    public static <T> List<T> parseList(String res, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(res)) {
            return list;
        }
        // The top-level value must be a JSON array; getAsJsonArray throws IllegalStateException
        // for an object or primitive, and malformed text makes the parser throw.
        JsonArray array = new JsonParser().parse(res).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
