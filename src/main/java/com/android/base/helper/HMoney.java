/*
 * Turns an integer amount into a decimal string by dividing it by a multiplier and rounding to a
 * scale, using HALF_UP or FLOOR. It can optionally strip trailing zeros. The two-argument-style
 * overloads fix the scale at 2, and one of them also fixes the multiplier at 10000.
 */
package com.android.base.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的金额计算公式
 *
 */

public class HMoney {

  /**
   * 使用{@link BigDecimal#stripTrailingZeros()}去除小数点后的无效的0
   */
  public static String decimalNeedZeros(long money, int beishu, int scale, boolean halfup) {
    BigDecimal a = new BigDecimal(money);
    BigDecimal b = new BigDecimal(beishu);
    RoundingMode mode;
    if (halfup) {
      mode = RoundingMode.HALF_UP;
    } else {
      mode = RoundingMode.FLOOR;
    }
    // A beishu of 0 throws ArithmeticException. HALF_UP turns 12345 / 10000 into 1.23; FLOOR
    // rounds toward negative infinity, so -15 / 10000 becomes -0.01.
    BigDecimal c = a.divide(b, scale, mode);
	  // 12000 / 10000 at scale 2 is 1.20, which becomes "1.2"; 100000 / 10000 is 10.00, which
	  // becomes "10", since toPlainString avoids "1E+1".
	  return c.stripTrailingZeros().toPlainString();
  }

  /**
   * 使用{@link BigDecimal#divide(BigDecimal,int,RoundingMode)}
   */
  public static String baseBigDecimal(long money, int beishu, int scale, boolean halfup) {
    BigDecimal a = new BigDecimal(money);
    BigDecimal b = new BigDecimal(beishu);
    RoundingMode mode;
    if (halfup) {
      mode = RoundingMode.HALF_UP;
    } else {
      mode = RoundingMode.FLOOR;
    }
    BigDecimal c = a.divide(b, scale, mode);
    // The scale is kept, so 100000 / 10000 gives "10.00".
    return c.toString();
  }

  /**
   * @param money      1w = 1元
   * @param needZeros  true使用最小结果去除小数点后无效0
   */
  public static String baseBigDecimal(long money, boolean halfup, boolean needZeros) {
    if (needZeros) {
      // With 10000 units per yuan, 15000 gives "1.5" here or "1.50" in the branch below.
      return decimalNeedZeros(money, 10000, 2, halfup);
    } else {
      return baseBigDecimal(money, 10000, 2, halfup);
    }
  }

  /**
   * @param money     自定义1w比例
   * @param needZeros true使用最小结果去除小数点后无效0
   */
  public static String baseBigDecimal(long money, int beishu, boolean halfup, boolean needZeros) {
    if (needZeros) {
      return decimalNeedZeros(money, beishu, 2, halfup);
    } else {
      return baseBigDecimal(money, beishu, 2, halfup);
    }
  }
}
