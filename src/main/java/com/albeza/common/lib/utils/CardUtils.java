/*
 * Validates, formats and masks identity card numbers, bank card numbers and phone numbers, and
 * maps bank codes to drawable resources. ID validation runs through the instance from getInstance,
 * chaining a format regex, an area-code table and a birth-year range in an order that lets each
 * check rely on the one before it. Bank card checks and everything else are static: a Luhn check
 * digit for 16-digit numbers, TextWatchers that regroup EditText input with spaces and move the
 * cursor, and masking helpers that keep only leading and trailing characters. The two bank maps
 * are filled by static initialisers before any lookup can run.
 */
package com.albeza.common.lib.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.albeza.common.lib.LibResources;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 银行卡号工具(验证、格式化)
 */

public class CardUtils {

    public static CardUtils instance;

    public static CardUtils getInstance() {
        // Created on the first call and handed back unchanged on every later one.
        if (instance == null) {
            instance = new CardUtils();
        }
        return instance;
    }

    /**
     * 判断身份证是否无效
     *
     * @param idCard
     */
    public boolean isIdCardInvalid(String idCard) {
        // 验证不能为空、验证身份证格式是否正确、验证地区编码是否正确、验证生日是否正确。
        boolean isInValid = TextUtils.isEmpty(idCard)
                || !matchesIdCardFormat(idCard)
                || !hasValidAreaCode(idCard)
                || !isValidBirthDate(idCard);
        // The short-circuit order matters: the empty check keeps null and empty input away from
        // the substring calls, and the format check guarantees 15 or 18 characters with digits
        // where the area and birth-year checks slice and parse. True means invalid.
        return isInValid;
    }

    /**
     * 是否符合身份证号格式
     *
     * @param idCard
     * @return
     */
    private boolean matchesIdCardFormat(String idCard) {
        // The regex accepts a nonzero first digit followed by 14 digits (15 in all), 17 digits (18
        // in all), or 16 digits and an X or x; a string starting with 0 or of any other length
        // fails.
        if (idCard == null) {
            return false;
        } else if (!Pattern.matches("^[1-9]([0-9]{14}|[0-9]{17}|[0-9]{16}[Xx])$", idCard)) {
            return false;
        }
        return true;
    }

    /**
     * 地区编码
     */
    private String areaCodes[] = new String[]{
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91"
    };

    /**
     * 判断身份证地区编码是否正确
     *
     * @param idCard
     * @return
     */
    private boolean hasValidAreaCode(String idCard) {
        // Needs at least two characters, which isIdCardInvalid guarantees by checking the format
        // first. The first two digits must equal one entry of areaCodes exactly, so "11" passes
        // and "10" fails.
        String areaCode = idCard.substring(0, 2);
        for (String areaCode0 : areaCodes) {
            if (areaCode.equals(areaCode0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断生日日期是否正确
     *
     * @param idCard
     * @return
     */
    private boolean isValidBirthDate(String idCard) {
        int yearSys  = Calendar.getInstance().get(Calendar.YEAR);
        int monthSys = Calendar.getInstance().get(Calendar.MONTH);
        int daySys   = Calendar.getInstance().get(Calendar.DATE);
        int len = idCard.length();
        // A 15-digit number carries a two-digit year at zero-based indices 6 and 7, read as 19xx:
        // "85" becomes 1985, and the check passes if the current year minus 1985 is between 3 and
        // 100 inclusive.
        if (len == 15) {
            String birthYear  = idCard.substring(6, 8);
            String birthMonth = idCard.substring(8, 10);
            String birthDay   = idCard.substring(10, 12);
            String birthDate1 = "19" + birthYear;
            int realAge = yearSys - Integer.parseInt(birthDate1);
            if (realAge >= 3 && realAge <= 100) {
                return true;
            }
        }
        // An 18-digit number carries a four-digit year at indices 6 to 9, with the accepted age
        // widened to 3 through 150. Any other length, or an age outside the range, falls through
        // to false.
        if (len == 18) {

            String birthDate = idCard.substring(6, 10);
            String birthMonth = idCard.substring(10, 12);
            String birthDay = idCard.substring(12, 14);
            int realAge = yearSys - Integer.parseInt(birthDate);
            if (realAge >= 3 && realAge <= 150) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断身份证编码是否正确
     *
     * @param idCard
     * @return
     */
    private boolean hasValidCheckDigit(String idCard) {
        String idCardWith18;
        idCardWith18 = toEighteenDigits(idCard);
        if (idCardWith18.length() == 18) {
            int weights[] = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            String checkCodes[] = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum = sum + Integer.parseInt(idCard.substring(i, 1)) * weights[i];
            }
            String checkCode = checkCodes[sum % 11];
            return checkCode == idCard.substring(17, 1);
        }
        return false;
    }

    /**
     * 把15位身份证编码转化成18位
     *
     * @param idCard
     * @return
     */
    private String toEighteenDigits(String idCard) {
        if (idCard.length() == 15) {
            int weights[] = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            String checkCodes[] = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
            String newIdCard = idCard.substring(0, 6) + "19" + idCard.substring(6, idCard.length() - 6);
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum = sum + Integer.parseInt(newIdCard.substring(i, 1)) * weights[i];
            }
            String checkCode = checkCodes[sum % 11];
            newIdCard = newIdCard + checkCode;
            return newIdCard;
        } else {
            return idCard;
        }
    }

    //银行卡=====================================================================================================

    /**
     * 判断银行卡号输入了
     *
     * @param bankCardNo
     * @return true，识别正确，false 格式有问题
     */
    public static boolean isBankCardNumber(String bankCardNo) {
        // Rules: the number must be all digits; exactly 16 digits must pass the Luhn check on the
        // first 15; any other length of 14 or more passes unchecked; 13 or fewer fails.
        if (TextUtils.isEmpty(bankCardNo)) {
            return false;
        }
        if (bankCardNo != null) {
            // 判断银行卡是否合规  简单验证
            if (isDigits(bankCardNo)) {
                if (bankCardNo.length() == 16) {
                    char cardLastNo = computeLuhnCheckDigit(bankCardNo.substring(0, bankCardNo.length() - 1));
                    if (bankCardNo.charAt(bankCardNo.length() - 1) == cardLastNo) {
                        return true;
                    } else {
                        return false;
                    }
                } else if (bankCardNo.length() > 13) {//简单验证,大于13位都验证通过
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDigits(String lastNo) {
        // The pattern also matches the empty string, so callers needing a value must reject empty
        // input first, as isBankCardNumber does.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(lastNo).matches();
    }

    public static char computeLuhnCheckDigit(String baseNumbers) {
        // Throws IllegalArgumentException for null, blank or any non-digit input; the regex runs
        // on the untrimmed string, so surrounding spaces are rejected too.
        if (baseNumbers == null || baseNumbers.trim().length() == 0 || !baseNumbers.matches("\\d+")) {
            throw new IllegalArgumentException("Bank card code must be number!");
        }
        baseNumbers = baseNumbers.trim();
        char[] cool = baseNumbers.toCharArray();
        int weight = 0;
        int lastDigit = 0;
        int sum = 0;

        // The loop walks from the rightmost digit. Since the check digit is appended on the right,
        // the rightmost base digit gets weight 0 and is doubled, and a doubled value above 9 has
        // its digits summed, e.g. 8 to 16 to 7.
        for (int i = cool.length - 1; i >= 0; --i) {
            // Subtracting 48 turns the characters '0' to '9' into 0 to 9.
            lastDigit = cool[i] - 48;
            if (weight % 2 == 0) {
                lastDigit *= 2;
                lastDigit = lastDigit / 10 + lastDigit % 10;
            }

            sum += lastDigit;
            ++weight;
        }

        lastDigit = sum % 10;
        // Returns the digit that lifts the sum to a multiple of 10, as a char. For example, base
        // 7992739871 sums to 67, and 67 % 10 = 7, so the result is '3'.
        return lastDigit != 0 ? (char) (10 - lastDigit + 48) : '0';
    }

    /**
     * 银行卡号输入格式化（每4位加空格）
     *
     * @return
     */
    public static void formatBankCardInput(EditText menoy) {
        // The fields below are shared by the three callbacks of one edit: beforeTextChanged resets
        // them, onTextChanged copies the new text, and afterTextChanged rewrites the field.
        menoy.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();

            // Number of spaces in the text before the edit, compared later with the spaces
            // inserted so the cursor can be shifted.
            int konggeNumberB = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformatting is armed only when the length changed, exceeds 3 and no reformat is
                // pending. The setText in afterTextChanged re-enters these callbacks while
                // isChanged is still true, so that nested pass takes the else branch and does
                // nothing, which stops endless recursion.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    // Clears the previous edit's copy so onTextChanged appends only the current
                    // text.
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB += 1;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = menoy.getSelectionEnd();
                    int index = 0;
                    // Removes every space; index advances only when nothing was removed, so runs
                    // of adjacent spaces are all caught.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Inserting at 4, 9, 14 and so on puts a space after each four digits,
                        // because every inserted space shifts the later digits right by one. So
                        // 62220212 becomes 6222 0212, and exactly four digits get no trailing
                        // space because the loop stops at the buffer end.
                        if (index == 4 || index == 9 || index == 14 || index == 19
                                || index == 24 || index == 29 || index == 34 || index == 39) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Moves the cursor right by the net number of added spaces so it stays after
                    // the typed digit; fewer spaces than before leave it where it was.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamped to the new text so Selection.setSelection gets a valid index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    menoy.setText(str);
                    Editable etable = menoy.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    /**
     * 银行卡号
     */
    public static void formatBankCardInputSimple(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;
                // isChanged means the edit did not end at the end of the text, i.e. an insertion
                // or deletion in the middle. Typing at the end reformats only when the length
                // reaches a multiple of 5, e.g. the fifth character turns 62220 into 6222 0.
                boolean isChanged = start + count < s.length();
                boolean needAddSpace = (!isChanged && s.length() > 0 && s.length() % 5 == 0);
                // After setText below, the nested call sees an edit ending at the text end, and a
                // grouped length of n digits is 5k-1 or 5k+1 to 5k+3, never a multiple of 5. So it
                // returns here instead of recursing.
                if (!isChanged && !needAddSpace) return;
                String curStr = s.toString().replace(" ", "");
                StringBuilder strNoSpaceBuilder = new StringBuilder();
                // Rebuilds groups of four from the digits with spaces removed, with a space
                // between groups and none at the end.
                for (int i = 0; i < curStr.length(); i += 4) {
                    if (strNoSpaceBuilder.length() > 0) {
                        strNoSpaceBuilder.append(" ");
                    }
                    if (i + 4 <= (curStr.length())) {
                        strNoSpaceBuilder.append(curStr.substring(i, i + 4));
                    } else {
                        strNoSpaceBuilder.append(curStr.substring(i, curStr.length()));
                    }
                }
                //每隔4位插入一个空格符
                editText.setText(strNoSpaceBuilder);
                //光标设定
                if (isChanged && count <= 1) {

                    // Only single-character edits in the middle get a computed cursor;
                    // multi-character changes and edits at the end go to the else branch.
                    if (isChanged) {
                        if (count == 0) {
                            Editable etext = editText.getText();
                            // After a deletion the cursor goes to start - before + 1, capped at
                            // the text length, or to start - before (not below 0) when start -
                            // before + 1 is a multiple of 5.
                            if ((start - before + 1) % 5 == 0) {
                                Selection.setSelection(etext, (start - before) <= 0 ? 0 : (start - before));
                            } else {
                                Selection.setSelection(etext, (start - before + 1) > strNoSpaceBuilder.length() ? strNoSpaceBuilder.length() : (start - before + 1));
                            }
                        } else {
                            Editable etext = editText.getText();
                            // After one inserted character the cursor goes to start + 1 - before.
                            // When that is a multiple of 5 it moves one more to pass the new
                            // space: typing 9 at index 4 of 6222 0212 gives 6222 9021 2 with the
                            // cursor at 6, just after the 9.
                            if ((start - before + count) % 5 == 0) {
                                //在末尾，会新增加1个空格符
                                Selection.setSelection(etext, (start + count - before + 1) >= strNoSpaceBuilder.length() ? strNoSpaceBuilder.length() : (start + count - before + 1));
                            } else {
                                Selection.setSelection(etext, start + count - before);
                            }
                        }
                    }
                } else {
                    // Multi-character changes and edits at the end put the cursor after the last
                    // character.
                    Selection.setSelection(editText.getText(), strNoSpaceBuilder.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 手机号输入格式化，格式3+4+4
     *
     * @param tel
     */
    public static void formatPhoneInput(EditText tel) {
        // Uses the same three-callback state and isChanged guard against the nested setText pass
        // as formatBankCardInput; only the space positions differ.
        tel.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();

            int konggeNumberB = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB += 1;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = tel.getSelectionEnd();
                    int index = 0;
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Spaces at 3 and 8 give a 3+4+4 layout, so 13800138000 becomes 138 0013
                        // 8000; digits past the eleventh stay in the last group.
                        if (index == 3 || index == 8) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    tel.setText(str);
                    Editable etable = tel.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    /**
     * 分成每4位一组
     *
     * @param number
     * @return
     */
    public static String groupByFour(String number) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(number)) return "";
        String resultPhone = "";
        int length = number.length();
        int totalFour = length / 4;
        int remainder = length % 4;
        // Each full block of four is followed by a space, so a length divisible by four ends with
        // one: 12345678 gives "1234 5678 ", while 123456 gives "1234 56".
        for (int i = 0; i < totalFour; i++) {
            resultPhone += (number.substring(i * 4, (i + 1) * 4)) + " ";
        }
        if (remainder > 0) {
            resultPhone += number.substring(totalFour * 4);
        }
        return resultPhone;
    }


    // ================================================================================


    /**
     * 银行卡号处理：前6位******后4位
     *
     * @param bankNo
     * @return
     */
    public static String maskBankCard(String bankNo) {
        if (TextUtils.isEmpty(bankNo)) {
            return "";
        }
        // Anything shorter than 14 characters returns the fixed placeholder text. Longer input
        // keeps the first six and last four characters around six asterisks, e.g. 6222021234567890
        // becomes 622202******7890.
        if (bankNo.length() < 14) {
            return "未知卡号";
        }
        //替换字符串
        return bankNo.substring(0, 6) + "******" + bankNo.substring(bankNo.length() - 4, bankNo.length());
    }

    /**
     * 身份证处理：11********23
     *
     * @param idCardNumber
     * @return
     */
    public static String maskIdCardNumber(String idCardNumber) {
        if (TextUtils.isEmpty(idCardNumber)) {
            return "";
        }
        if (idCardNumber.length() < 15) {
            return "未知卡号";
        }
        // Input containing x or X keeps its first two and last two characters and puts 14
        // asterisks in place of the rest, whatever its length.
        if (idCardNumber.toLowerCase().contains("x")) {
            StringBuilder sb = new StringBuilder(idCardNumber);
            sb.replace(2, idCardNumber.length() - 2, "**************");
            return sb.toString();
        }
        // The regex spans the whole string (2 + length-4 + 2 digits) and keeps the first and last
        // two digits with 13 asterisks between, so 15- and 18-digit input both give 17 characters;
        // input with other non-digits does not match and comes back unchanged.
        return idCardNumber.replaceAll("(\\d{2})\\d{" + (idCardNumber.length() - 4) + "}(\\d{2})", "$1*************$2");
    }

    /**
     * 保留号处理**** **** **** 1852
     *
     * @param card
     * @return
     */
    public static String maskCardWithLastFour(String card) {
        if (TextUtils.isEmpty(card)) {
            return "";
        }
        // Uses the same 14-character threshold as maskBankCard. The output is three masked groups
        // and then the last four characters, e.g. 6222021234567890 gives **** **** **** 7890.
        if (card.length() < 14) {
            return "未知卡号";
        }
        return "**** **** **** " + card.substring(card.length() - 4, card.length());
    }

    /**
     * 判断电话号码
     *
     * @param phone
     * @return
     */
    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Matches a leading 1 followed by ten or more digits. matches() must cover the whole
        // string, so 13800138000 passes while spaces or a +86 prefix fail.
        String regExp = "^[1][0-9]+\\d{9}";
        return phone.matches(regExp);
    }

    // 手机号处理：前3位****后4位
    public static String maskPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Input shorter than 11 returns placeholder text. Otherwise the first three and last four
        // characters stay around four asterisks: 13800138000 becomes 138****8000.
        if (phone.length() < 11) {
            return "未知手机号";
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
    }

    /**
     * 去除空白字符
     *
     * @param phoneNumber
     * @return
     */
    public static String removeWhitespace(String phoneNumber) {
        if (phoneNumber == null) return "";
        // The \s* alternative also matches empty runs, which the empty replacement leaves as they
        // are, so every whitespace run is deleted: 138 0013 8000 becomes 13800138000.
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(phoneNumber);
        return m.replaceAll("");
    }

    /**
     * 去掉国家码
     *
     * @param phone
     * @return
     */
    public static String removeCountryCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Strips only a leading "+86"; other prefixes come back unchanged. Input must have at
        // least three characters or substring throws.
        String countryCode = phone.substring(0, 3);
        if ("+86".equals(countryCode)) {
            return phone.substring(3);
        }
        return phone;
    }

    /**
     * 卡号处理 加**
     *
     * @param cardNo
     */
    public static String maskAccountNumber(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        // Same layout as maskBankCard, but only empty input is screened here; fewer than six
        // characters throw StringIndexOutOfBoundsException.
        return cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4, cardNo.length());
    }

    /**
     * 获取后四位
     *
     * @param phoneNo
     * @return
     */
    public static String getLastFourDigits(String phoneNo) {
        if (phoneNo == null) {
            return "";
        } else if (phoneNo.length() > 4) {
            int startPo = phoneNo.length() - 4;
            return phoneNo.substring(startPo);
        }
        return phoneNo;
    }

    public static int getBankLogo(String bankCode, boolean isHorizontal) {
        if (isHorizontal) {
            // Unknown codes, including null, fall back to the cu_1 drawable. The non-horizontal
            // case returns -1 without a lookup.
            return bankLogos.containsKey(bankCode) ? bankLogos.get(bankCode) : LibResources.drawable.cu_1;
        } else {
            return -1;
        }
    }

    public static int getBankIcon(String bankCode) {
        // Unknown or null codes fall back to the all_icon drawable.
        return bankIcons.containsKey(bankCode) ? bankIcons.get(bankCode) : LibResources.drawable.all_icon;
    }

    /**
     * Maps a bank code to its logo drawable; filled by the static block below and only read by
     * getBankLogo.
     */
    private static Map<String, Integer> bankLogos = new HashMap<>();

    static {
        bankLogos.put("ABC", LibResources.drawable.abc_1);
        bankLogos.put("CCB", LibResources.drawable.ccb_1);
        bankLogos.put("BOC", LibResources.drawable.boc_1);
        bankLogos.put("CITIC", LibResources.drawable.citic_1);
        bankLogos.put("PSBC", LibResources.drawable.psbc_1);
        bankLogos.put("CZB", LibResources.drawable.czb_1);
        bankLogos.put("SPDB", LibResources.drawable.spdb_1);
        bankLogos.put("SDB", LibResources.drawable.sdb_1);
        bankLogos.put("BCM", LibResources.drawable.bcm_1);
        bankLogos.put("JSB", LibResources.drawable.jsb_1);
        bankLogos.put("SHB", LibResources.drawable.shb_1);
        bankLogos.put("HXB", LibResources.drawable.hxb_1);
        bankLogos.put("GDB", LibResources.drawable.gdb_1);
        bankLogos.put("CEB", LibResources.drawable.ceb_1);
        bankLogos.put("DGCB", LibResources.drawable.dgcb_1);
        bankLogos.put("CBHB", LibResources.drawable.cbhb_1);
        bankLogos.put("BOB", LibResources.drawable.bob_1);
        bankLogos.put("BGZ", LibResources.drawable.bgz_1);
        bankLogos.put("CMB", LibResources.drawable.cmb_1);
        bankLogos.put("CIB", LibResources.drawable.cib_1);
        bankLogos.put("CMBC", LibResources.drawable.cmbc_1);
        bankLogos.put("ICBC", LibResources.drawable.icbc_1);
    }

    /**
     * Uses the same bank codes as bankLogos, mapped to the _icon drawables read by getBankIcon.
     */
    private static Map<String, Integer> bankIcons = new HashMap<>();

    static {
        bankIcons.put("ABC", LibResources.drawable.abc_icon);
        bankIcons.put("CCB", LibResources.drawable.ccb_icon);
        bankIcons.put("BOC", LibResources.drawable.boc_icon);
        bankIcons.put("CITIC", LibResources.drawable.citic_icon);
        bankIcons.put("PSBC", LibResources.drawable.psbc_icon);
        bankIcons.put("CZB", LibResources.drawable.czb_icon);
        bankIcons.put("SPDB", LibResources.drawable.spdb_icon);
        bankIcons.put("SDB", LibResources.drawable.sdb_icon);
        bankIcons.put("BCM", LibResources.drawable.bcm_icon);
        bankIcons.put("JSB", LibResources.drawable.jsb_icon);
        bankIcons.put("SHB", LibResources.drawable.shb_icon);
        bankIcons.put("HXB", LibResources.drawable.hxb_icon);
        bankIcons.put("GDB", LibResources.drawable.gdb_icon);
        bankIcons.put("CEB", LibResources.drawable.ceb_icon);
        bankIcons.put("DGCB", LibResources.drawable.dgcb_icon);
        bankIcons.put("CBHB", LibResources.drawable.cbhb_icon);
        bankIcons.put("BOB", LibResources.drawable.bob_icon);
        bankIcons.put("BGZ", LibResources.drawable.bgz_icon);
        bankIcons.put("CMB", LibResources.drawable.cmb_icon);
        bankIcons.put("CIB", LibResources.drawable.cib_icon);
        bankIcons.put("CMBC", LibResources.drawable.cmbc_icon);
        bankIcons.put("ICBC", LibResources.drawable.icbc_icon);
    }

    private boolean matchesFourFields(String f1, String f2, String f3, String f4) {
        return false;
    }

}
