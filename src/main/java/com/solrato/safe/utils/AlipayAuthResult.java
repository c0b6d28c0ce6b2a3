/*
 * Copies resultStatus, result and memo from the map. It then splits result at '&' and each pair at
 * its first '=', keeping the values of three known keys. Pairs without '=' and unknown keys are
 * skipped. If a key appears twice, the later value wins. A null map or an empty result leaves the
 * remaining fields null.
 */
package com.solrato.safe.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus, memo and result, whose
 * "key=value&..." pairs carry result_code, auth_code and alipay_open_id.
 */
public class AlipayAuthResult {
	private String resultStatus;
	private String result;
	private String memo;
	private String resultCode;
	private String authCode;
	private String alipayOpenId;

	public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
		if (rawResult == null) {
			return;
		}
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
		memo = rawResult.get("memo");
		if (TextUtils.isEmpty(result)) {
			return;
		}
		for (String pair : result.split("&")) {
			// Only the first '=' splits the pair, so "auth_code=a=b" stores "a=b".
			int eq = pair.indexOf('=');
			if (eq < 0) {
				continue;
			}
			String key = pair.substring(0, eq);
			String value = pair.substring(eq + 1);
			if (removeBrackets) {
				value = removeBrackets(value);
			}
			if ("alipay_open_id".equals(key)) {
				alipayOpenId = value;
			} else if ("auth_code".equals(key)) {
				authCode = value;
			} else if ("result_code".equals(key)) {
				resultCode = value;
			}
		}
	}

	/**
	 * Each end is checked separately: "\"abc\"" gives "abc", "\"abc" gives "abc", and a lone "\""
	 * becomes "".
	 */
	private String removeBrackets(String value) {
		if (value.startsWith("\"")) {
			value = value.substring(1);
		}
		if (value.endsWith("\"")) {
			value = value.substring(0, value.length() - 1);
		}
		return value;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getMemo() {
		return memo;
	}

	public String getResult() {
		return result;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getAlipayOpenId() {
		return alipayOpenId;
	}

	@Override
	public String toString() {
		return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
	}
}
