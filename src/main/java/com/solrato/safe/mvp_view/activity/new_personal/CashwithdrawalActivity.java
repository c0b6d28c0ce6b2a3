/*
 * Runs the withdrawal form: the user types an amount in yuan, the fee and range checks update as
 * they type, and pressing confirm converts the amount to fen and opens an SMS verification dialog
 * before the withdraw request is sent. Alipay binding status is reloaded on every resume and gates
 * the confirm action; binding runs the Alipay auth on a worker thread and passes its result to the
 * main-thread handler. On open, a random seed goes out with a code request, and the salt in a
 * successful reply is hashed with that seed into the stored secretKey. A successful withdraw opens
 * a web page and closes this screen.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.utils.AlipayAuthResult;

import app.view.errorcallback.ErrorCallback;

import iview.APayView;
import views.WithdrawView;

import app.presenter.APayPresenter;
import app.presenter.WithdrawPresenter;

import app.presenter.register.RegisterPresenter;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import address.view.VerificationCodeCallback;
import address.view.TextCallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.VerificationCodeDialog;
import solrato.view.dialog.VerifyCodeDialog;

/**
 * Description:提现申请
 */

public class CashwithdrawalActivity extends BaseActivity implements View.OnClickListener, TextCallback, VerificationCodeCallback, ErrorCallback, APayView, WithdrawView {
	/**
	 * What values for the handler below: the auth result map posted from the worker thread, and
	 * the delayed amount check posted by queryAmountTask.
	 */
	private static final int MSG_AUTH = 2; // 支付宝授权结果
	private static final int MSG_CHECK_AMOUNT = 3; // 校验金额范围

	private TextView bindingText, withdrawAllText;// 绑定按钮、全部提现
	private EditText amountEdit;// 输入提现金额
	private TextView withdrawalCurrentNumText, amountNumText;// 可提现金额
	private TextView availableIntegralText;// 可提现积分
	private TextView serviceChargeText, serviceChargeRateText;// 手续费金额、费率
	private Button confirmButton;// 确认提现按钮
	private VerifyCodeDialog verifyCodeDialog;// 短信验证码Dialog
	private int credits;// 可提现积分
	private RegisterPresenter registerPresenter;
	private String seedId; // 随机种子
	private String secretKey;// 本地保存的secretKey
	private APayPresenter apayPresenter;// 支付宝的P层
	private WithdrawPresenter withdrawPresenter;// 提现的P层
	/**
	 * Set from the edit text only when confirm is pressed while bound; onThreeTextResult later
	 * sends this value, so a later edit without pressing confirm again is not reflected.
	 */
	private int amountFen;// 提现金额（分）
	private String applyDrawMoneyId;// 申请提现ID
	private String amountText; // 输入的值，有小数类型
	/**
	 * Written only by showAPayUserInfo; it decides whether confirm opens the SMS dialog and
	 * whether the binding text starts the Alipay auth flow.
	 */
	private boolean isBound; // 是否已绑定支付宝账户
	/**
	 * Starts null, so no input can match until a captcha has been generated through
	 * onDialogResult.
	 */
	private String validateCode;// 图形验证码

	private Bitmap validateBitMap;
	private VerificationCodeDialog validateDialog;
	private String phone;
	private String areaCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_cashwithdrawal);

		initTitleBar();
		withdrawalRecordBtnShow();
		initView();
		// init must run after initView because it writes into the views found there, and it
		// creates apayPresenter, which onResume uses right after onCreate.
		init();
		immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-queried on each resume so isBound and the binding label reflect a binding finished
		// outside this screen.
		apayPresenter.loadUserInfo(); // 查询是否绑定支付宝
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
	}


	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_AUTH: // 支付宝授权结果
					@SuppressWarnings("unchecked") AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
					// resultStatus为9000且resultCode为200，则代表授权成功
					if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
						AppLog2.debug("身份验证成功：" + authResult.toString());
						String authCode = authResult.getAuthCode();// 鉴权码
						showLoadingDialog();
						apayPresenter.bindAccount(authCode);// 绑定支付宝账号
						authResult.getResultStatus();
						String alipayOpenId = authResult.getAlipayOpenId();
						String result = authResult.getResult();
						AppLog2.debug("authCode:" + authCode);
						AppLog2.debug("alipayOpenId:" + alipayOpenId);
						AppLog2.debug("result:" + result);

					} else {
						// 其他状态值则为授权失败
						AppLog2.debug("身份验证失败：" + authResult.toString());
					}
					break;

				case MSG_CHECK_AMOUNT:
					// The balance is the text init wrote from credits, e.g. 12345 credits shows
					// "123.45".
					double balance = Double.parseDouble(amountNumText.getText().toString().trim());// 拿到可提现的余额
					Double balanceY = balance;
					long balanceFen = new Double(balance).longValue();
					AppLog2.debug("用户准备提现金额1----------" + balanceY);
					AppLog2.debug("用户准备提现金额2----------" + balanceFen);
					// 判断输入金额是否合理。
					double inputValueDouble = Double.parseDouble(amountText);
					// The checks below compare the untruncated values, so "99.99" is rejected and
					// "100.50" passes only when the balance covers it.
					long inputValue = new Double(inputValueDouble).longValue();
					AppLog2.debug("输入提现金额----->：" + amountText + "转换成L金额----->：" + inputValue);
					// Order decides the message: with a balance of 80.00 and input 90, the minimum
					// rule fires first; with balance 10000 and input 6000, the balance check
					// passes and the 5000 cap rejects it.
					if (inputValueDouble < 100) {// 条件：最少100元
						showToast("单笔最少提现100元");
						confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
						confirmButton.setClickable(false);
					} else if (inputValueDouble > balance) {
						showToast("可提现金额不足");
						confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
						confirmButton.setClickable(false);
					} else if (inputValueDouble > 5000) {// 最多提现5000元
						showToast("单日提现上限5000元");
						confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
						confirmButton.setClickable(false);
					} else {
						AppLog2.debug("提现金额满足要求----------------------------------------------可提现");
						confirmButton.setBackgroundResource(R.mipmap.bg_recharge);
						confirmButton.setClickable(true);

					}
					break;
			}
		}
	};

	/**
	 * Only posts the check to the handler; the watcher reschedules it after each keystroke, so the
	 * check runs once, one second after the last edit.
	 */
	private Runnable queryAmountTask = new Runnable() {

		@Override
		public void run() {
			Message msg = new Message();
			msg.what = MSG_CHECK_AMOUNT;
			handler.sendMessage(msg);
		}
	};

	/*
	 * 标题栏，右边显示提现记录按钮
	 * */
	private void withdrawalRecordBtnShow() {
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setOnClickListener(this);
		centerTitleText.setText("提现申请");
		rightOneText.setVisibility(View.VISIBLE);
		rightOneText.setOnClickListener(this);
		rightOneText.setText("提现记录");
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		bindingText = (TextView) findViewByIdGeneric(R.id.tv_cashwithdrawal_binding);
		bindingText.setOnClickListener(this);// 去绑定
		withdrawAllText = (TextView) findViewByIdGeneric(R.id.tv_all_withdrawals);// 全部提现
		withdrawAllText.setOnClickListener(this);
		amountEdit = (EditText) findViewByIdGeneric(R.id.ed_cash_withdrawal_amount);// 输入金额
		withdrawalCurrentNumText = (TextView) findViewByIdGeneric(R.id.tv_withdrawals_currentnum);
		amountNumText = (TextView) findViewByIdGeneric(R.id.tv_cashwithdrawal_amount_num);// 可提现金额
		availableIntegralText = (TextView) findViewByIdGeneric(R.id.tv_cashwithdrawal_available_integral_num);// 可提现积分
		serviceChargeText = (TextView) findViewByIdGeneric(R.id.tv_cashwithdrawal_service_charge_num);// 手续费金额
		serviceChargeRateText = (TextView) findViewByIdGeneric(R.id.tv_cashwithdrawal_service_charge_rate);// 手续费费率
		confirmButton = (Button) findViewByIdGeneric(R.id.btn_confirmation_withdrawals);// 确认提现
		confirmButton.setOnClickListener(this);
		confirmButton.setClickable(false);
		// 限制输入格式，并延迟校验金额：不大于可提现、不小于100元
		amountEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { // 输入文本框改变前触发
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {// 输入文本框改变中
				if (s.toString().length() > 0) { // 输入框内容大于0的时候加入条件
					// 最多保留小数点后两位
					if (s.toString().contains(".")) {
						// Cuts to two decimals: "12.345" has the point at index 2 and 6-1-2=3
						// digits after it, so it becomes "12.34". The setText call fires this
						// watcher again with the shortened text.
						if (s.length() - 1 - s.toString().indexOf(".") > 2) {
							s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
							amountEdit.setText(s);
							amountEdit.setSelection(s.length());
						}
					}
					// 判断第一位是不是点
					if (s.toString().trim().substring(0).equals(".")) {
						s = "0" + s;
						amountEdit.setText(s);
						amountEdit.setSelection(2);
					}
					// 判断：输入以0开始的特殊处理--不允许输入大于1位的0开始----例如：01
					if (s.toString().startsWith("0")
							&& s.toString().trim().length() > 1) {
						// "05" is reset to "0" and the method returns, so no fee is shown and no
						// check is scheduled; "0.5" passes through.
						if (!s.toString().substring(1, 2).equals(".")) {
							amountEdit.setText(s.subSequence(0, 1));
							amountEdit.setSelection(1);
							return;
						}
					}
					AppLog2.debug("走正常输入流程：-----------------------------------------------------");
					amountText = s.toString().trim();
					double valueDouble = Double.parseDouble(amountText);
					AppLog2.debug("double:" + valueDouble);
					long value = new Double(valueDouble).longValue();
					AppLog2.debug("输入提现金额----->：" + amountText + "转换成L金额----->：" + value);
					AppLog2.debug("重新计算健康金:------:" + BigDecimal.valueOf(valueDouble).multiply(BigDecimal.valueOf(100.0)).toBigInteger().longValue());
					// 手续费按0.008计算，截取两位小数
					double valueDoubleFee = valueDouble * 0.008;
					AppLog2.debug("转换前：" + valueDoubleFee);
					// Fee is 0.8 % rounded down, e.g. 150.5 gives 1.204, which becomes "1.20"; the
					// appended zeros keep at least two digits after the point for the substring
					// cut.
					String textInput = BigDecimal.valueOf(valueDoubleFee).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + "000";
					String textOutput = textInput.substring(0, textInput.indexOf(".") + 3);
					AppLog2.debug("保留2位的手续费：" + textOutput);
					serviceChargeText.setText("¥ " + textOutput);// 设置手续费
					AppLog2.debug("转换后：" + serviceChargeText.getText().toString().trim());
					// 输入后加个一秒的延迟发送到队列中去，处理校验金额是否合理的操作：
					handler.removeCallbacks(queryAmountTask);
					handler.postDelayed(queryAmountTask, 1000);

				} else {
					// Clearing the field cancels a scheduled check, so a stale value cannot
					// re-enable confirm.
					handler.removeCallbacks(queryAmountTask);// 取消排队中的校验
					AppLog2.debug("输入长度----------------------------------小于0-------------------------->");
					serviceChargeText.setText("");
					confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
					confirmButton.setClickable(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {// 输入文本框改变后触发
			}
		});
	}

	/**
	 * The seed passed here must stay in the seedId field, because onFailureWithDetail hashes that
	 * field with the returned salt.
	 */
	private void sendSmsCode(String seedId) {
		showLoadingDialog();
		AppLog2.debug("请求短信验证码：" + seedId);
		registerPresenter.sendCode(seedId);
	}

	@SuppressLint("SetTextI18n")
	public void init() {
		validateDialog = new VerificationCodeDialog(this, this);
		withdrawPresenter = new WithdrawPresenter(this, this);
		apayPresenter = new APayPresenter(this, this);
		verifyCodeDialog = new VerifyCodeDialog(this, this, DialogType.CONFIM_DIALOG_CLOSE);
		registerPresenter = new RegisterPresenter(this, this);
		// Read once here; the register calls below read the preference again so they see a key
		// saved after this point.
		secretKey = SharedPrefsHelper.getSystemString("secretKey");// 本地保存的secretKey
		AppLog2.debug("请求：");
		seedId = generateSeed();// 生成随机种子并发送请求
		sendSmsCode(seedId);
		// 首先获取传进来的值：
		Intent intent = getIntent();
		credits = intent.getIntExtra("credits", 0);
		/*
		 * 可提现积分
		 * 金额=积分/100
		 * */
		availableIntegralText.setText(credits + "");
		// Credits are shown as yuan at 100 credits per yuan, e.g. 250 credits gives "2.50".
		String amount = String.format("%.2f", credits / 100.0);// 格式化为小数点两位
		AppLog2.debug("提现金额：--------------------" + amount);
		amountNumText.setText(amount);
	}

	public String generateSeed() {
		UUID uuid = UUID.randomUUID();
		// A UUID without hyphens is 32 hex characters; the first 16 are kept.
		String seedId = uuid.toString().replace("-", "").substring(0, 16);   // 生成16位的种子
		return seedId;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_confirmation_withdrawals:// 确定提现
				if (isBound) {
					// The text goes through BigDecimal so "150.50" becomes exactly 15050 fen
					// before the int cast.
					amountFen = (int) (new BigDecimal(amountEdit.getText().toString())).multiply(new BigDecimal("100")).longValue();
					AppLog2.debug("提现金额-----------------------------------------------：" + amountFen);
					verifyCodeDialog.show();// 获取短信的dialog显示
				} else {
					showToast("请先绑定支付宝");
				}
				break;
			case R.id.tv_all_withdrawals:// 全部提现
				String amount = String.format("%.2f", credits / 100.0);// 格式化为小数点两位
				AppLog2.debug("全部提现金额：--------------------" + amount);
				// setText runs the text watcher at once, which also schedules the range check; the
				// fee line set at the end of this case then replaces the one the watcher wrote.
				amountEdit.setText(amount);
				/* 设置焦点:文本跟在输入框后面 */
				amountEdit.setSelection(amountEdit.getText().length());
				AppLog2.debug("提现金额：" + credits / 100);
				double valueDoubleFee = credits / 100.0 * 0.008;
				AppLog2.debug("转换前：" + valueDoubleFee);
				BigDecimal toPrice = new BigDecimal(valueDoubleFee);
				serviceChargeText.setText("¥ " + toPrice.setScale(2, BigDecimal.ROUND_UP));// 设置手续费
				break;

			case R.id.tv_cashwithdrawal_binding:// 绑定支付宝
				if (isBound) {
					AppLog2.debug("绑定情况下点击不做处理");
				} else {
					// Binding starts with this query; its reply arrives in showAPayBinding.
					apayPresenter.queryBindingStatus();
				}
				break;

			case R.id.IncludeTitle_tv_RightOne:
				startActivityByClass(WithdrawalRecordActivity.class);
				break;

			case R.id.IncludeTitle_iv_Left: // 返回
				onBackPressed();
				break;
		}
	}

	@Override
	public void showAPayBinding(APayBindingCallBackBean bean) {
		int code = bean.getCode();
		if (code == 200) {
			// 开启支付宝授权
			Runnable authRunnable = new Runnable() {
				@Override
				public void run() {
					AuthTask authTask = new AuthTask(CashwithdrawalActivity.this);
					Map<String, String> result = authTask.authV2(bean.getData().getAuthInfo(), true);
					Message msg = new Message();
					msg.what = MSG_AUTH;
					msg.obj = result;
					handler.sendMessage(msg);
				}
			};
			new Thread(authRunnable).start(); // 启动线程
		} else {
			showToast(bean.getMsg());
		}
	}


	@Override
	public void showAPayUserInfo(APayGetUserinfoCallbackBean bean) {// 根据接口判断是否绑定支付宝
		int code = bean.getCode();
		if (code == 200) {
			// A non-empty aliUserId is the only sign of a binding; the nickname is shown when
			// present, otherwise a generic bound label.
			if (!TextUtils.isEmpty(bean.getData().getAliUserinfo().getAliUserId())) {//根据是否有aliUserId判断是否绑定
				isBound = true;
				if (!TextUtils.isEmpty(bean.getData().getAliUserinfo().getAliNickName())) {
					bindingText.setText(bean.getData().getAliUserinfo().getAliNickName()); // 支付宝昵称
				} else {
					bindingText.setText("已绑定");
				}
				bindingText.setTextColor(Color.parseColor("#333333"));
			} else {
				isBound = false;
				bindingText.setText("去绑定");
				bindingText.setTextColor(Color.parseColor("#999999"));
			}
		} else { // 非200 就认为是未绑定
			isBound = false;
			bindingText.setText("去绑定");
			bindingText.setTextColor(Color.parseColor("#999999"));
		}
	}

	@Override
	public void onSingleTextResult(String input) {
		String systemString = SharedPrefsHelper.getSystemString("secretKey");
		// phone and areaCode are whatever onTwoTextResult last stored; the key is read fresh so it
		// includes one saved by onFailureWithDetail.
		registerPresenter.registerPhoneWithSecret(phone, areaCode, 3, systemString);
	}

	@Override
	public void onTwoTextResult(String phone, String areaCode) {
		this.phone = phone;
		this.areaCode = areaCode;
		// Stored first so the later register calls in onSingleTextResult and showRegisterResult
		// reuse the same number.
		withdrawPresenter.requestSmsCode(phone, areaCode);
	}

	@Override
	public void onThreeTextResult(String s1, String s2, String s3) {
		// 申请提现
		showLoadingDialog();
		// The third dialog value is passed along with the fen amount fixed when confirm was
		// pressed.
		withdrawPresenter.applyWithdraw(amountFen, s3);
	}


	@Override
	public void onDialogResult(DialogType dialogType, String s, Object o) { // 图形验证码

		AppLog2.debug("生成的验证码：" + validateCode);
		AppLog2.debug("输入的验证码是：" + s);
		// The typed value is compared before the refresh marker, so a correct code closes the
		// captcha and asks the SMS dialog to request its code.
		if (TextUtils.isEmpty(s)) {

			showToast("验证码不能为空");
		} else if (s.equals(validateCode)) {// 验证码正确

			AppLog2.debug("-------------------------------图形验证码正确");
			verifyCodeDialog.requestCode();
			validateDialog.clearInput();
			validateDialog.dismiss();

		} else if ("VerificationCodeRefresh".equals(s)) {// 刷新验证码

			validateBitMap = CaptchaUtil.getInstance().createBitmap();
			// The expected code is stored in lower case, as the dialog lower-cases the typed text.
			validateCode = CaptchaUtil.getInstance().getCode().toLowerCase();
			validateDialog.showCaptcha(validateBitMap, false);

		} else {

			validateBitMap = CaptchaUtil.getInstance().createBitmap();
			validateCode = CaptchaUtil.getInstance().getCode().toLowerCase();
			// A wrong entry also draws a new captcha; the true flag separates this case from a
			// plain refresh.
			validateDialog.showCaptcha(validateBitMap, true);
		}

	}

	@Override
	public void handleDialogResult(DialogType dialogType, String s, Object o) {
	}

	@Override
	public void showRegisterResult(int code, NotDataRegisterResponseBean notDataRegisterResponseBean) {
		String secretKey = SharedPrefsHelper.getSystemString("secretKey");
		registerPresenter.registerPhoneWithSecret(phone, areaCode, 3, secretKey);
	}

	@Override
	public void onFailure(int code, String msg) {
	}

	@Override
	public void onFailureWithDetail(int code, String msg, String detail) {
		// detail 盐值
		hideLoading();
		// Only code 200 carries the salt in detail, e.g. seed "123e4567e89b12d3" plus the salt is
		// MD5-hashed into the saved secretKey.
		if (code != 200) {
			showToast(msg);
		} else {
			// 由种子和盐值生成secretKey并保存本地
			StringBuffer sb = new StringBuffer();
			sb.append(seedId).append(detail);
			String secretKey = Md5Utils.stringMd5(sb.toString());
			AppLog2.debug("保存本地：");
			SharedPrefsHelper.saveSystemString("secretKey", secretKey);
		}
	}

	@Override
	public void showAPayBindingUserInfo(APayBindingUserInfoCallbackBean bean) {// 绑定支付宝账号的结果
		hideLoading();
		int code = bean.getCode();
		if (code == 200) {
			AppLog2.debug("获取用户信息成功:" + bean.getData().getAliUserInfo());
			// 更新绑定的支付宝信息
			apayPresenter.loadUserInfo();
		}
	}

	@Override
	public void onRequestError(int code, String msg) {//展示错误信息
		showToast(msg);
		switch (code) {
			// 310 means the code was sent, so only the countdown starts; 311 falls through to
			// default on purpose.
			case 310:// 发送短信成功后执行倒计时
				AppLog2.debug("发送验证码成功后执行倒计时");
				verifyCodeDialog.startCountdown();
				break;
			case 311:// 发送短信失败，继续执行default
				AppLog2.debug("发送验证码失败：==========================");
			default:
				// 重新生成种子并再次请求
				sendSmsCode(seedId = generateSeed());
				handleLoginExpired(code, msg);
				break;
		}
	}

	/* 申请提现返回，跳转到网页 */
	@Override
	public void showWithDrawal(WithDrawalCallBackBean bean) {
		hideLoading();
		int code = bean.getCode();
		if (code == 200) {
			applyDrawMoneyId = bean.getData().getApplyDrawMoneyId();
			// The id and flags are appended as a query string, so the returned address is used as
			// the base of the page URL.
			String integralWithdrawals = bean.getData().getIntegralWithdrawals() + "?applyDrawMoneyId=" + applyDrawMoneyId + "&type=1&finishBtn=1";// 拼接的新链接
			Intent intent = new Intent(CashwithdrawalActivity.this, PublicWebView.class);
			intent.putExtra("title", "提现申请");
			intent.putExtra("url", integralWithdrawals);
			startActivity(intent);
			// Closing here means going back from the web page does not return to a form whose
			// request has already been submitted.
			finish();
		} else {
			showToast(bean.getMsg());
		}
	}

}
