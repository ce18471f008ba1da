package com.priririx.xueche.bean;

/**
 * The Alipay SDK's result string "resultStatus={9000};result={…};memo={…}", split into its parts.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
    }

    /**
     * The text between "key={" and the "}" that ends that part (followed by ";" or the end).
     */
    private static String valueOf(String raw, String key) {
        String start = key + "={";
        int from = raw.startsWith(start) ? 0 : raw.indexOf(";" + start);
        if (from < 0) {
            return null;
        }
        from = raw.indexOf(start, from) + start.length();
        int end = raw.indexOf("};", from);
        if (end < 0) {
            end = raw.lastIndexOf('}');
        }
        return end < from ? null : raw.substring(from, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
