package com.android.base.utils.idcard;

import java.util.Calendar;

/**
 * 从身份证号码取出生日期算出的周岁；号码里没有有效日期时为 0
 */
public class IDCardInfoExtractor {

    private final int age;

    public IDCardInfoExtractor(String idCard) {
        Calendar birth = idCard == null || idCard.length() < 14 ? null : IDCardValidator.birthday(idCard);
        if (birth == null) {
            age = 0;
        } else {
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            int nowDay = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
            int birthDay = (birth.get(Calendar.MONTH) + 1) * 100 + birth.get(Calendar.DAY_OF_MONTH);
            age = nowDay < birthDay ? years - 1 : years;
        }
    }

    public int getAge() {
        return age;
    }
}
