package com.bellevex.teacherjobs.utils;

import java.math.BigDecimal;

/**
 * 大数值计算工具
 */
public class BigDecimalUtils {
	/**
	 * 提供精确的加法运算
	 * @Methods Name add
	 * @param v1 被加数
	 * @param v2 加数
	 * @param scale 小数位数
	 * @return 两个参数的和
	 */
	public static String add(String v1, String v2, int scale){
		// Zero is allowed; only negative scales are rejected. Null or non-numeric strings throw
		// when they are parsed below.
		if (scale < 0){
			throw new IllegalArgumentException("保留的小数位数必须大于零");
		}
		BigDecimal bv1 = new BigDecimal(v1);
		BigDecimal bv2 = new BigDecimal(v2);
		// ROUND_HALF_UP sends ties away from zero, so 2.345 at scale 2 gives "2.35". toString can
		// return exponent form for tiny values, for example "1E-8".
		return bv1.add(bv2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	/**
	 * 提供精确的减法运算
	 * @Methods Name sub
	 * @param v1 被减数
	 * @param v2 减数
	 * @param scale 小数位数
	 * @return 两个参数的差
	 */
	public static String sub(String v1, String v2, int scale){
		if (scale < 0){
			throw new IllegalArgumentException("保留的小数位数必须大于零");
		}
		BigDecimal bv1 = new BigDecimal(v1);
		BigDecimal bv2 = new BigDecimal(v2);
		return bv1.subtract(bv2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	/**
	 * 提供精确的乘法运算
	 * @Methods Name mul
	 * @param v1 被乘数
	 * @param v2 乘数
	 * @param scale 小数位数
	 * @return 两个参数的积
	 */
	public static String mul(String v1, String v2, int scale){
		if (scale < 0){
			throw new IllegalArgumentException("保留的小数位数必须大于零");
		}
		BigDecimal bv1 = new BigDecimal(v1);
		BigDecimal bv2 = new BigDecimal(v2);
		return bv1.multiply(bv2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	/**
	 * 提供精确的除法运算
	 * @Methods Name div
	 * @param v1 被除数
	 * @param v2 除数
	 * @param scale 小数位数
	 * @return 两个参数的商
	 */
	public static String div(String v1, String v2, int scale){
		if (scale < 0){
			throw new IllegalArgumentException(
					"保留的小数位数必须大于零");
		}
		BigDecimal bv1 = new BigDecimal(v1);
		BigDecimal bv2 = new BigDecimal(v2);
		// A zero divisor throws ArithmeticException.
		return bv1.divide(bv2, scale, BigDecimal.ROUND_HALF_UP).toString();
	}
	
	/**
	 * 提供精确的除法运算
	 * @Methods Name divTop
	 * @param v1 被除数
	 * @param v2 除数
	 * @param scale 小数位数
	 * @return 两个参数的商
	 */
	public static String divTop(String v1, String v2, int scale){
		if (scale < 0){
			throw new IllegalArgumentException(
					"保留的小数位数必须大于零");
		}
		BigDecimal bv1 = new BigDecimal(v1);
		BigDecimal bv2 = new BigDecimal(v2);
		// ROUND_UP pushes any discarded part away from zero, so 10 / 3 at scale 0 gives "4".
		return bv1.divide(bv2, scale, BigDecimal.ROUND_UP).toString();
	}
	
	/**
	 * 提供精确的小数位数的四舍五入运算算
	 * @Methods Name round
	 * @param v 需要四舍五入的数
	 * @param scale 小数点后的位数
	 * @return 四舍五入后的结果
	 */
	public static double round(double v, int scale){
		if (scale < 0){
			throw new IllegalArgumentException(
					"保留的小数位数必须大于零");
		}
		// Going through Double.toString keeps the short decimal form, so 2.675 rounds to 2.68. new
		// BigDecimal(2.675) would give 2.67.
		BigDecimal b = new BigDecimal(Double.toString(v));
		return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/**
	 * 提供精确的小数位数的四舍五入运算
	 * @Methods Name round
	 * @param v 需要四舍五入的数
	 * @param scale 小数点后的位数
	 * @return 四舍五入后的结果
	 */
	public static String round(String v, int scale){
		if (scale < 0){
			throw new IllegalArgumentException(
					"保留的小数位数必须大于零");
		}
		BigDecimal b = new BigDecimal(v);
		return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

    /**
     * 取余
     */
    public static String remainder(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // The remainder takes the sign of v1: -7 and 3 give "-1".
        return new BigDecimal(v1).remainder(new BigDecimal(v2)).
                setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

	/**
	 * 比较两个值的大小
	 * @Methods Name compare
	 * @return v1 > v2 返回 true 否则 false
	 */
	public static boolean compare(String v1, String v2){
		BigDecimal bv1 = new BigDecimal(v1);
		BigDecimal bv2 = new BigDecimal(v2);
		// True only when v1 is strictly greater. Equal values such as "1.0" and "1" give false.
		return bv1.compareTo(bv2) > 0;
	}
}
