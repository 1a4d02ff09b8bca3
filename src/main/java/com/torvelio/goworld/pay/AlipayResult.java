/*
 * Copies the three known keys of a payment result map into fields by matching each entry's key,
 * ignoring any other keys; a null map leaves all three fields null.
 */
package com.torvelio.goworld.pay;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 answers: resultStatus ("9000" paid, "8000" being
 * processed, "6001" cancelled, other codes failed), result and memo.
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        // A null map is accepted, and getResultStatus and toString then show null for every field.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Prints all three fields even when null, so the output reads "{null}" for a missing key.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
