/*
 * Computes a withdrawal service fee from a ServiceRate according to its rate type, and finds the
 * smallest of several BigDecimal values. The percent-based types divide rate times amount by 100,
 * while the ladder type multiplies the amount by the tier rate directly.
 */
package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;

import java.math.BigDecimal;

public class ServiceRateUtils {
    /**
     * Returns null for an unknown rate type. On any exception, such as a null rate type, amount or
     * rate field, it prints the stack trace and returns whatever fee had already been set, usually
     * null.
     */
    public static BigDecimal calculateServiceFee(CloudHappySendWithdrawalsInfo.Body.ServiceRate serviceRate, BigDecimal mAmount) {

        BigDecimal mRepayFee = null;
        try {
            switch (serviceRate.getRateType()){
                case "1":
                    /**
                    * 当选中的是定额类型
                    */
                    mRepayFee = serviceRate.getSingleNumAmount();
                    break;

                case "2":
                /**
                 * 当选中的是扣率类型
                 */
                    mRepayFee = mAmount.multiply(serviceRate.getRate()).divide(new BigDecimal(100));
                 break;

                 case "3": {
                    /**
                     * 当选中的是扣率类型，带最高和最低手续费
                     */
                     //实际手续费大于最高手续费
                     if (  (mAmount.multiply(serviceRate.getRate()).divide(new BigDecimal(100))).compareTo(serviceRate.getCapping())==1 ){
                         mRepayFee =( serviceRate.getCapping());
                     }
                     //实际手续费小于最低手续费
                     else if ( (mAmount.multiply(serviceRate.getRate()).divide(new BigDecimal(100))).compareTo(serviceRate.getSafeLine())==-1){
                         mRepayFee =( serviceRate.getSafeLine());
                     }
                     //实际手续费在最低最高之间
                     else{
                         mRepayFee = mAmount.multiply(serviceRate.getRate()).divide(new BigDecimal(100));
                     }
                    break;
                }

                case "4": {
                    /**
                    * 当选中的是扣率 + 定额 类型
                    * 手续费 = mAmount * 费率 + 定额
                    */
                    mRepayFee = mAmount.multiply(serviceRate.getRate()).divide(new BigDecimal(100)).add(serviceRate.getSingleNumAmount());
                    break;
                }
                // Tiers are half-open: an amount below ladder1Max uses ladder1Rate, an amount from
                // ladder1Max up to ladder2Max uses ladder2Rate, and so on, and amounts at or above
                // ladder4Max also use ladder4Rate. With maxima of 100, 500, 1000 and 5000, an
                // amount of 700 falls in the third tier.
                case "5": {
                    /**
                     * 当选中的是阶梯费率 = 选择梯度的费率 * mAmount
                     */

                        if (mAmount.compareTo(serviceRate.getLadder1Max()) == -1) {
                            mRepayFee = mAmount.multiply(serviceRate.getLadder1Rate());
                        }
                        if (mAmount.compareTo(serviceRate.getLadder1Max()) != -1 && mAmount.compareTo(serviceRate.getLadder2Max()) == -1) {
                            mRepayFee = mAmount.multiply(serviceRate.getLadder2Rate());
                        }
                        if (mAmount.compareTo(serviceRate.getLadder2Max()) != -1 && mAmount.compareTo(serviceRate.getLadder3Max()) == -1) {
                            mRepayFee = mAmount.multiply(serviceRate.getLadder3Rate());
                        }
                        if (mAmount.compareTo(serviceRate.getLadder3Max()) != -1 && mAmount.compareTo(serviceRate.getLadder4Max()) == -1) {
                            mRepayFee = mAmount.multiply(serviceRate.getLadder4Rate());
                        }
                        if (mAmount.compareTo(serviceRate.getLadder4Max()) != -1) {
                            mRepayFee = mAmount.multiply(serviceRate.getLadder4Rate());
                        }

                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRepayFee;
    }

    /**
     * 计算出最小的值
     *
     * @return 返回最小的值
     */
    public static BigDecimal findMinimum(BigDecimal... numArr) {
        // Needs at least one argument, or the index fails; on a tie the earlier value is kept. For
        // (5, 3, 4): 5 > 3 so x becomes 3, then 3 > 4 is false, and the result is 3.
        BigDecimal x = numArr[0];
        for (int i = 0; i < numArr.length - 1; i++) {
            BigDecimal y = numArr[i + 1];
            if (x.compareTo(y) == 1) {
                x = y;
            }
        }
        return x;
    }
}
