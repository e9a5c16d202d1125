/*
 * Static helpers: decimal arithmetic and comparison on numeric strings through BigDecimal, blank
 * checks, a phone-number pattern check, SharedPreferences string access, HTML page wrapping and
 * window dimming. The string arithmetic methods return "~~" for unparsable input instead of
 * throwing.
 */
package com.lannevan.hssyt.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class StringUtils {

	/**
	 * Divides in float, then formats to two decimals with US symbols so the text always uses '.'
	 * and Double.valueOf can read it back. For example, 12345 / 100 gives 123.45; float keeps only
	 * about seven significant digits.
	 */
	public static Double  toFloat(long value, int divisor)
	{ return Double.valueOf(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format((float)value/(float)divisor));}

	public static String listToString(List<String> list) {
		if (list == null) {
			return "";
		}
		StringBuilder result = new StringBuilder();
		// first becomes true after the first element, so commas go only between items: [a, b]
		// gives "a,b". Null entries are appended as the text "null".
		boolean first = false;
		for (String string : list) {
			if (first) {
				result.append(",");
			}else {
				first = true;
			}
			result.append(string);
		}
		return result.toString();
	}

	public static void backgroundAlpha(Activity activity,float bgAlpha) {
		WindowManager.LayoutParams lp = activity.getWindow()
				.getAttributes();
		lp.alpha = bgAlpha;
		// Only exactly 1 clears the dim flag; any other value adds it before the attributes are
		// written back to the window.
		if (bgAlpha == 1) {
			activity.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			activity.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		activity.getWindow().setAttributes(lp);
	}
	public static String formatDouble(double i) {
		String decimal = "0.00";
		if (i != 0) {
			// Non-zero values use the default locale's symbols; for example, 3.1 gives "3.10".
			DecimalFormat df = new DecimalFormat("#0.00");
			decimal = df.format(i);
		}
		return decimal;
	}
	/**
	 * Accepts exactly 11 digits that start with 1 and have a second digit from 3 to 9. Blank input
	 * is rejected before the regex runs.
	 */
	public static boolean isValidatedPhone(String mobiles) {
		boolean flag = false;
		if(!isEmpty(mobiles)){
			if(mobiles.matches(PHONE_REGEX)){
				flag = true;
			}
		}
		return flag;

	}
	private final static String PHONE_REGEX = "^[1][3456789][0-9]{9}$";


	public static String getEditString(EditText editText){
		if (editText!=null) {
			return editText.getText().toString().trim();
		}
		return "";
	}

	public static String getHtmlData(String bodyHTML) {
		String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";

		return head + "<body>" + bodyHTML + "</body></html>";
	}

	public static String getStringSp(SharedPreferences sp, String key) {

		return sp.getString(key, "");
	}

	public static void writeSp(SharedPreferences sp, String key, String value) {
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		// commit writes synchronously on the calling thread, and its boolean result is dropped.
		editor.commit();
	}

	/**
	 * 判断字符串是否为空。 为空返回true 不为空返回false
	 */
	public static boolean isEmpty(String str) {
		// Also treats whitespace-only text and the word null, in any letter case, as empty.
		if (str == null || str.length() == 0 || str.isEmpty()
				|| str.equalsIgnoreCase("null") || str.trim().equals("")) {
			return true;
		} else {

			return false;
		}
	}


	public static String mul(String first, String second) {
		BigDecimal firstDecimal;
		BigDecimal secondDecimal;
		try {
			// new BigDecimal(null) throws NullPointerException, which the catch also turns into
			// "~~". The result's scale is the sum of the input scales, so 1.5 * 2.0 gives "3.00".
			firstDecimal = new BigDecimal(first);
			secondDecimal = new BigDecimal(second);
		} catch (Exception e) {
			e.printStackTrace();
			return "~~";
		}
		return firstDecimal.multiply(secondDecimal).toString();
	}

	public static boolean compare(String first, String second) {
		BigDecimal firstDecimal;
		BigDecimal secondDecimal;
		try {
			firstDecimal = new BigDecimal(first);
			secondDecimal = new BigDecimal(second);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// True only when strictly greater: "2.0" against "2.00" gives false, and unparsable input
		// also gives false.
		if (firstDecimal.compareTo(secondDecimal) > 0) {
			return true;
		} else {
			return false;
		}
	}

	public static String add(String first, String second) {
		BigDecimal firstDecimal;
		BigDecimal secondDecimal;
		try {
			firstDecimal = new BigDecimal(first);
			secondDecimal = new BigDecimal(second);
		} catch (Exception e) {
			e.printStackTrace();
			return "~~";
		}
		return firstDecimal.add(secondDecimal).toString();
	}

	/**
	 *
	 * @param minuend 	被减数
	 * @param subtrahend		减数
	 */
	public static String sub(String minuend, String subtrahend) {
		// Null or empty operands count as 0, so sub(null, "3") gives "-3". Whitespace is not empty
		// here and still yields "~~".
		minuend =TextUtils.isEmpty(minuend)?"0":minuend;
		subtrahend = TextUtils.isEmpty(subtrahend)?"0":subtrahend;
		BigDecimal firstDecimal;
		BigDecimal secondDecimal;
		try {
			firstDecimal = new BigDecimal(minuend);
			secondDecimal = new BigDecimal(subtrahend);
		} catch (Exception e) {
			e.printStackTrace();
			return "~~";
		}
		return firstDecimal.subtract(secondDecimal).toString();
	}
	public static String avoidNull(String text){
		return text==null?"":text;
	}
}
