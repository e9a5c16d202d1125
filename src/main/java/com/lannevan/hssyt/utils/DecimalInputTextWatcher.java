/*
 * Normalises what the user types into an EditText as either a decimal or a whole number.
 * afterTextChanged runs the text through cleanDecimal or cleanInteger and writes the result back
 * only when it differs. It then reports the cleaned string to the listener set by setInputClick,
 * if one is set. The changing flag blocks the nested call that the write-back causes.
 */
package com.lannevan.hssyt.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 数字输入限制. Type.decimal keeps at most `digits` decimals (one ".", no leading zeros, "." alone
 * becomes "0."); Type.integer keeps at most `digits` digits without leading zeros. The cleaned
 * text is then passed to the InputChangeInterface. The caller adds the watcher to the EditText.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public enum Type {
        decimal, integer
    }

    public interface InputChangeInterface {
        void afterInputChanged(String s);
    }

    private final Type type;
    /**
     * Maximum decimals in decimal mode, or maximum digits in integer mode; in decimal mode 0 or
     * less drops the point and all decimals.
     */
    private final int digits;
    private InputChangeInterface inputChange;
    private boolean changing = false;

    public DecimalInputTextWatcher(EditText editText, Type type, int digits) {
        this.type = type;
        this.digits = digits;
    }

    public void setInputClick(InputChangeInterface inputChange) {
        this.inputChange = inputChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (changing) {
            return;
        }
        String text = s.toString();
        String cleaned = type == Type.decimal ? cleanDecimal(text) : cleanInteger(text);
        // Comparing first skips a needless edit, and the extra watcher pass it would cause, when
        // the text is already clean.
        if (!cleaned.equals(text)) {
            // replace() calls this watcher again; the flag stops the second pass.
            changing = true;
            s.replace(0, s.length(), cleaned);
            changing = false;
        }
        if (inputChange != null) {
            // The listener hears from every outer pass, whether or not the text had to be changed.
            inputChange.afterInputChanged(cleaned);
        }
    }

    /**
     * e.g. with 2 digits: "1.234" gives "1.23", "00.5" gives "0.5", "." gives "0.", "1.2.3" gives
     * "1.23".
     */
    private String cleanDecimal(String text) {
        StringBuilder intPart = new StringBuilder();
        StringBuilder decPart = new StringBuilder();
        boolean hasDot = false;
        // Characters other than digits and "." are dropped, e.g. "-1a5" gives "15"; any later "."
        // is ignored because hasDot is already set.
        for (char ch : text.toCharArray()) {
            if (ch == '.') {
                hasDot = true;
            } else if (ch >= '0' && ch <= '9') {
                if (hasDot) {
                    if (decPart.length() < digits) {
                        decPart.append(ch);
                    }
                } else {
                    intPart.append(ch);
                }
            }
        }
        String intStr = stripLeadingZeros(intPart.toString());
        if (!hasDot || digits <= 0) {
            return intStr;
        }
        // An empty integer part becomes "0", so ".5" gives "0.5"; the point is kept even with no
        // decimals yet, so the user can go on typing after "3.".
        return (intStr.isEmpty() ? "0" : intStr) + "." + decPart;
    }

    /**
     * e.g. with 3 digits: "0012" gives "12", "12345" gives "123".
     */
    private String cleanInteger(String text) {
        StringBuilder number = new StringBuilder();
        for (char ch : text.toCharArray()) {
            if (ch >= '0' && ch <= '9') {
                number.append(ch);
            }
        }
        String result = stripLeadingZeros(number.toString());
        // Truncation happens after the zeros are stripped and keeps the leading digits.
        return result.length() > digits ? result.substring(0, digits) : result;
    }

    private static String stripLeadingZeros(String number) {
        int i = 0;
        // Stopping one short of the end makes "0" or "000" keep a single zero rather than become
        // empty.
        while (i < number.length() - 1 && number.charAt(i) == '0') {
            i++;
        }
        return number.substring(i);
    }
}
