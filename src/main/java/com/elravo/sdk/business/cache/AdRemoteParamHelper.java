/*
 * Builds the string parameter maps used to query remote style, switch and discount rules, and
 * matches those maps against rule lists. Each builder fills adnId, createType, price, account and
 * a comma-joined industry triple, then adds remoteTag and returnKey. AdConfigService routes on
 * remoteTag, and matchRemoteValue returns the first matching rule's value under returnKey.
 */
package com.elravo.sdk.business.cache;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.util.StringUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdRemoteParamHelper {

    /**
     * The three remoteTag values that AdConfigService.getRemoteValue routes on: style, switch and
     * discount.
     */
    public static final int STYLE_TAG = 1;

    public static final int SWITCH_TAG = 2;

    public static final int DISCOUNT_TAG = 3;

    /**
     * Style queries take their fields from the ad's own data rather than from explicit arguments.
     */
    public static Map<String, String> buildStyleParams(AdData adData) {
        Map<String, String> paramMap = buildBaseParams(adData);
        paramMap.put("remoteTag", String.valueOf(STYLE_TAG));
        paramMap.put("returnKey", "style");
        return paramMap;
    }

    public static Map<String, String> buildSwitchParams(int adnId, int createType,
                                                        double ecpm, String account,
                                                        int firstIndustry, int secondIndustry,
                                                        int thirdIndustry) {
        Map<String, String> paramMap = buildCommonParams(adnId, createType, ecpm, account,
                firstIndustry, secondIndustry, thirdIndustry);
        paramMap.put("remoteTag", String.valueOf(SWITCH_TAG));
        paramMap.put("returnKey", "switch");
        return paramMap;
    }

    public static Map<String, String> buildDiscountParams(int adnId, int createType,
                                                          double ecpm, String account,
                                                          int firstIndustry, int secondIndustry,
                                                          int thirdIndustry) {
        Map<String, String> paramMap = buildCommonParams(adnId, createType, ecpm, account,
                firstIndustry, secondIndustry, thirdIndustry);
        paramMap.put("remoteTag", String.valueOf(DISCOUNT_TAG));
        paramMap.put("returnKey", "discount");
        return paramMap;
    }

    public static Map<String, String> buildBaseParams(AdData adData) {
        int adnId = adData.getAdnInfo().getAdnId();
        double ecpm = adData.getPrice();
        String account = adData.getAccount();
        int firstIndustry = adData.getFirstIndustry();
        int secondIndustry = adData.getSecondIndustry();
        int thirdIndustry = adData.getThirdIndustry();
        return buildCommonParams(adnId, adData.getCreateType(), ecpm,
                account, firstIndustry, secondIndustry, thirdIndustry);
    }

    public static Map<String, String> buildCommonParams(int adnId, int createType, double ecpm,
                                                        String account, int firstIndustry,
                                                        int secondIndustry, int thirdIndustry) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("adnId", String.valueOf(adnId));
        paramMap.put("createType", String.valueOf(createType));
        // The price is stored with String.valueOf, e.g. 1.5 becomes "1.5", and it is parsed back
        // as a double when matching.
        paramMap.put("price", String.valueOf(ecpm));
        paramMap.put("account", account);
        // The three industry levels are joined with commas, e.g. 12, 34 and 0 give "12,34,0",
        // which matchRemoteValue splits back apart.
        paramMap.put("industry", firstIndustry + "," + secondIndustry + "," + thirdIndustry);
        return paramMap;
    }

    public static String matchRemoteValue(List<JSONObject> list, Map<String, String> params) {
        if (params == null || list == null || list.isEmpty()) {
            return null;
        }
        int adnId = StringUtil2.parseInt(params.get("adnId"), -1);
        // The account is parsed as an int; a missing or non-numeric account becomes -1, which only
        // matches an account list containing -1.
        int account = StringUtil2.parseInt(params.get("account"), -1);
        double price = StringUtil2.parseDouble(params.get("price"), -1.0d);
        int createType = StringUtil2.parseInt(params.get("createType"), -1);
        String[] industry = StringUtil2.split(params.get("industry"), ",");
        String returnKey = params.get("returnKey");
        for (JSONObject jsonObject : list) {
            JSONObject condition = jsonObject.optJSONObject("condition");
            JSONObject value = jsonObject.optJSONObject("value");
            if (condition == null || value == null) {
                continue;
            }
            // The ecpm condition is a "start~end" string; any other shape leaves both bounds at
            // -1, which disables the price check.
            String ecpmRange = condition.optString("ecpm");
            double ecpmRangeStart = -1;
            double ecpmRangeEnd = -1;
            if (StringUtil2.isNotEmpty(ecpmRange)) {
                String[] ecppSRanges = StringUtil2.split(ecpmRange, "~");
                if (ecppSRanges.length == 2) {
                    ecpmRangeStart = StringUtil2.parseDouble(ecppSRanges[0], -1.0d);
                    ecpmRangeEnd = StringUtil2.parseDouble(ecppSRanges[1], -1.0d);
                }
            }
            List<Integer> adnIds = toIntList(condition.optJSONArray("adn_ids"));
            List<Integer> sdkAdStyles = toIntList(condition.optJSONArray("sdk_ad_styles"));
            List<Integer> accountList = toIntList(condition.optJSONArray("huichuan_acccounts"));
            List<String> industryList = toStringList(condition.optJSONArray("huichuan_industry"));

            // A rule is skipped when the price falls outside the half-open range [start, end),
            // e.g. with 10~20 a price of 10 passes and 20 fails. It is also skipped when a
            // non-empty style or adn id list lacks the request's value; absent or empty lists
            // impose no restriction.
            if ((ecpmRangeStart >= 0 && ecpmRangeEnd >= 0 && (price < ecpmRangeStart || price >= ecpmRangeEnd))
                    || (sdkAdStyles != null && !sdkAdStyles.contains(createType))
                    || (adnIds != null && !adnIds.contains(adnId))) {
                continue;
            }
            boolean contains = false;
            // When an industry list is present, the rule passes if any one of the request's three
            // industry levels appears in it.
            if (industryList != null) {
                for (String s : industry) {
                    if (industryList.contains(s)) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    continue;
                }
            }
            if (accountList != null && !accountList.contains(account)) {
                continue;
            }

            // The first rule that passes every check wins; optString gives an empty string if its
            // value object lacks returnKey.
            return value.optString(returnKey);
        }
        return null;
    }

    private static List<Integer> toIntList(JSONArray jsonArray) {
        // Null or empty arrays return null, which matchRemoteValue treats as no condition.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // optInt turns a non-numeric entry into 0.
            list.add(jsonArray.optInt(i));
        }
        return list;
    }

    private static List<String> toStringList(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.optString(i));
        }
        return list;
    }
}
