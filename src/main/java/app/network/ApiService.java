/*
 * Declares the app's server calls as a Retrofit interface: Retrofit builds the implementation at
 * run time, and each method turns its arguments into one HTTP request. The annotations decide
 * where each argument goes: a form field, a query parameter, a header, a path segment, or a
 * prebuilt body sent unchanged. Every method returns an rx.Observable, so no request leaves until
 * something subscribes, and each new subscription sends it again. Replies are parsed into the bean
 * named in the return type by the instance's converter, except the ResponseBody methods, which
 * hand back the raw body. The interface holds no state, so the caller's token and ids travel with
 * every call, in a field, query or header depending on the endpoint.
 */
package app.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

import solrato.entitybean.agent.ConversationDetailCallbackBean;
import solrato.entitybean.agent.ConversationListCallbackBean;
import solrato.entitybean.agent.DefaultQuestionListCallbackBean;
import solrato.entitybean.agent.InspectionIdBean;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.bluetooth.BluetoothConfigGuideCallbackBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;
import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceInfoCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.LoadingBean;
import solrato.entitybean.diagnosis.QuestionCallBackBean;
import solrato.entitybean.diagnosis.ReportStatusBean;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.entitybean.doctor.DoctorinvitationCallbackBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.entitybean.doctor.HospitalAuthorizationStateCallbackBean;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;
import solrato.entitybean.family.ForeignCountryCallBack;
import solrato.entitybean.family.MedicalHistoryCallBack;
import solrato.entitybean.family.NetBeanTest;
import solrato.entitybean.family.RelevanlyAppCallBackBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.family.UploadUserProtrolCallBackBean;
import solrato.entitybean.family.UserProtrolCallBackBean;
import solrato.entitybean.family.WearUserByAppUserIdCallbackBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.health.DevicePositionCallbackBean;
import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.health.MotionSleepInfoCallbackBean;
import solrato.entitybean.help.BalioutCallBackBean;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.entitybean.help.ElectronicBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDataSugarCallBackBean;
import solrato.entitybean.help.HealthDetailCallBackBean;
import solrato.entitybean.help.HealthHabitCompleteCallbackBean;
import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.help.HealthMonitorCallBackBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;
import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.ImageReportBean;
import solrato.entitybean.help.IntegralExchangeCallbackBean;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.entitybean.help.LaboratoryBean;
import solrato.entitybean.help.LaboratoryPregnantBean;
import solrato.entitybean.help.LeaderBoardShareInfoCallbackBean;
import solrato.entitybean.help.PrenatalExaminationBean;
import solrato.entitybean.help.RescueRecordCallbackBean;
import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;
import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;
import solrato.entitybean.help.TemperDataListCallbackBean;
import solrato.entitybean.help.ThirtyHealthyGrowthCallbackBean;
import solrato.entitybean.help.TumourHistoryListCallbackBean;
import solrato.entitybean.help.UrineFieldBean;
import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;
import solrato.entitybean.hospital.CheckAccountCallBackBean;
import solrato.entitybean.hospital.DefaultPatientsCallBackBean;
import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.hospital.RecommendDocotCallBackBean;
import solrato.entitybean.hospital.UserSignCallbackBean;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.inquiry.InquiryCallbackBean;
import solrato.entitybean.inquiry.InquiryCancelCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailHospitalCallbackBean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.CheckCustomerServiceSwitcherCallbackBean;
import solrato.entitybean.main.CheckIsHaveWarningCallbackBean;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;
import solrato.entitybean.main.UnreadMessageCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;
import solrato.entitybean.message.MessageHomeUnreadCallBackBean;
import solrato.entitybean.message.MessageNewUnreadCallbackBean;
import solrato.entitybean.message.MessageQuickEntranceCallBackBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.entitybean.message.MessageSecondLevelUnReadCallbackBean;
import solrato.entitybean.new_personal.ExpressNameListCallBack;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import solrato.entitybean.new_personal.MyAntecedentInfoCallBack;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.entitybean.new_personal.MyUserHelpCallBackBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;
import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.personal.AssessmentDetailsBean;
import solrato.entitybean.personal.AssessmentHistoryBean;
import solrato.entitybean.personal.AssessmentQuestionBean;
import solrato.entitybean.personal.AssessmentSurveyBean;
import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import solrato.entitybean.personal.InspectionReportCallbackBean;
import solrato.entitybean.personal.MedalCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;
import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.OldReportCallbackBean;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.personal.ReceiptAddressListCallbackBean;
import solrato.entitybean.personal.RobotJumpReportListCallbackBean;
import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SubmitFeedbackInfoCallbackBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;
import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;
import solrato.entitybean.service.ConditionLabelContentCallbackbean;
import solrato.entitybean.service.ConsultCouponClaimCallbackBean;
import solrato.entitybean.service.ConsultCouponPreviewCallbackBean;
import solrato.entitybean.service.NewrSearchCallBackBean;
import solrato.entitybean.service.ServiceHomeCallbackbean;
import solrato.entitybean.shop.AddInquiriesOrderCallBean;
import solrato.entitybean.shop.DrugOrderAdvancePaymentBackBean;
import solrato.entitybean.shop.DrugOrderDefaultAddress;
import solrato.entitybean.shop.DrugOrderSettingDecoctBackBean;
import solrato.entitybean.shop.DrugOrderinfoCallBackBean;
import solrato.entitybean.shop.HospitalGetwxPayParameterCallBean;
import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;
import solrato.entitybean.shop.RedeemCoodPayBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.entitybean.voice.AlarmNoticeSwitchCallbackBean;
import solrato.entitybean.voice.CompanionSwitchCallbackBean;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import solrato.entitybean.voice.ServiceDisplayStatusCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;
import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.realm.bean.SearchTopHorBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ValueaddedServiceBannerBean;
import solrato.realm.bean.VideoCommentShareCountBean;
import solrato.entitybean.family.OrganRiskWearUserCallbackBean;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean;
import solrato.entitybean.help.SleepCalendarCallbackBean;
import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;
import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;
import solrato.entitybean.shop.VIP_PurchaseCallbackBean;
import solrato.realm.bean.ValueaddedServicebean;

/**
 * Retrofit declarations of the app's server endpoints.
 */
public interface ApiService {

					//获取优惠券减免金额接口
					@POST("service/page/consultCoupon/preview")
					Observable<ConsultCouponPreviewCallbackBean> previewConsultCoupon(@Body RequestBody body);

					//领取医生优惠券接口
					@POST("service/page/consultCoupon/claim")
					Observable<ConsultCouponClaimCallbackBean> claimConsultCoupon(@Body RequestBody body);

					/**
					 * Sends the token and phoneNum as headers, not form fields, and passes the
					 * RequestBody through unchanged, so the caller chooses both its media type and
					 * its content.
					 */
					@POST("agent/analysis/choice/user")
					Observable<InspectionIdBean> getInspectionId(@Header("token") String token,
																														@Header("phoneNum") String phoneNum,
																														@Body RequestBody body);

					//提交上传报告信息接口
					@POST("species/diagnosis/inspectionReportUpload")
					Observable<UploadReportCallBackBean> uploadReport(@Header("token") String token,
																																									 @Header("phoneNum") String phoneNum,
																																									 @Body RequestBody body);

					//复诊巡检报告上传状态查询接口
					@POST("species/diagnosis/inspectionReportStatusGet")
					Observable<UploadReportStatusCallBackBean> getUploadReportStatus(@Header("token") String token,
																																											 @Header("phoneNum") String phoneNum,
																																											 @Body RequestBody body);

					//获取全部过往报告信息接口
					@POST("species/diagnosis/getOldReportPage")
					Observable<OldReportCallbackBean> getOldReport(@Header("token") String token,
																																							@Header("phoneNum") String phoneNum,
																																							@Body RequestBody body);

					/**
					 * Uses the same token and phoneNum header pair as the other species/diagnosis
					 * calls. A null header value is left off the request rather than sent empty,
					 * while the body is required.
					 */
					@POST("species/diagnosis/getReport")
					Observable<GetReportBean> getReport(@Header("token") String token,
																																	 @Header("phoneNum") String phoneNum,
																																	 @Body RequestBody body);

					/**
					 * Posts to species/diagnosis/check, which differs from
					 * agent/analysis/diagnosis/check used by submitDiagnosisData only in its first
					 * two segments. Check the prefix when editing either path.
					 */
					@POST("species/diagnosis/check")
					Observable<FaceTonguePicBean> getFaceTonguePic(@Header("token") String token,
																															@Header("phoneNum") String phoneNum,
																															@Body RequestBody body);

					//查询答题页面
					@POST("species/diagnosis/assessmentSurveyDetail")
					Observable<AssessmentQuestionBean> getAssessmentQuestion(@Header("token") String token,
																																	 @Header("phoneNum") String phoneNum,
																																	 @Body RequestBody body);

					/**
					 * Posts the caller-built body to assessmentSurveyPage and parses the reply as
					 * AssessmentSurveyBean, with the same header pair as the neighbouring
					 * assessment calls.
					 */
					@POST("species/diagnosis/assessmentSurveyPage")
					Observable<AssessmentSurveyBean> submitAssessmentSurvey(@Header("token") String token,
																																@Header("phoneNum") String phoneNum,
																																@Body RequestBody body);

					//查询个人评测详情
					@POST("species/diagnosis/assessmentConclusionResult")
					Observable<AssessmentDetailsBean> getAssessmentDetails(@Header("token") String token,
																																		@Header("phoneNum") String phoneNum,
																																		@Body RequestBody body);

					//分页查询用户历史评测
					@POST("species/diagnosis/assessmentHistoryPage")
					Observable<AssessmentHistoryBean> getAssessmentHistory(@Header("token") String token,
																																			@Header("phoneNum") String phoneNum,
																																			@Body RequestBody body);

					//查询评测历史详情
					@POST("species/diagnosis/assessmentHistoryDetail")
					Observable<AssessmentDetailsBean> getAssessmentDetailsV2(@Header("token") String token,
																																			@Header("phoneNum") String phoneNum,
																																			@Body RequestBody body);

					/**
					 * doctorId fills the {doctorId} segment, and Retrofit throws
					 * IllegalArgumentException when building the request if it is null. The
					 * hospital-side calls carry Auth-token, accountId, wearUserId and AppId
					 * headers instead of the token and phoneNum pair.
					 */
					@GET("api/hospital/doctors/{doctorId}")
					Observable<CheckSignatureCallBean> checkSignature(@Header("Auth-token") String token,
																																		@Header("accountId") String accountId,
																																		@Header("wearUserId") String wearUserId,
																																		@Header("AppId") String AppId,
																																		@Path("doctorId") String doctorId);

					/**
					 * orderNo is substituted into the {orderNo} segment. A null orderNo fails
					 * before any request is sent, whereas a null header here is just left out.
					 */
					@GET("core/order/appoint/{orderNo}")
					Observable<ConsultationFormNoCallBean> getConsultationFormNo(@Header("Auth-token") String token,
																																				@Header("accountId") String accountId,
																																				@Header("wearUserId") String wearUserId,
																																				@Header("AppId") String AppId,
																																				@Path("orderNo") String orderNo);

					/**
					 * All three values go in the query string, and a null one is dropped from the
					 * URL instead of appearing as an empty parameter.
					 */
					@GET("assist/default/question/list")
					Observable<DefaultQuestionListCallbackBean> defaultQuestionList(@Query("phoneNum") String phoneNum,
																																						 @Query("token") String token,
																																						 @Query("appUserId") String appUserId);

					//点击推荐问题查询AI对话详情
					@POST("assist/conversation/detail")
					Observable<ConversationDetailCallbackBean> conversationDetail(@Header("Auth-token") String token,
																																			 @Body RequestBody body);


					/**
					 * One of the agent/analysis/diagnosis calls (form, loading, status, check),
					 * which share the token and phoneNum headers and a caller-built body.
					 */
					@POST("agent/analysis/diagnosis/form")
					Observable<QuestionCallBackBean> getQuestion(@Header("token") String token,
																										@Header("phoneNum") String phoneNum,
																										@Body RequestBody body);


					/**
					 * Sends the body alone, with no token or phoneNum header, so whatever the
					 * server needs to identify the user has to be inside the body the caller
					 * builds.
					 */
					@POST("agent/analysis/diagnosis/vocie")
					Observable<DiagnosisVoiceBean> getDiagnosisVoice(@Body RequestBody body);


					//获取加载页面信息
					@POST("agent/analysis/diagnosis/loading")
					Observable<LoadingBean> getLoading(@Header("token") String token,
							 @Header("phoneNum") String phoneNum,
																	@Body RequestBody body);
					//查询报告状态
					@POST("agent/analysis/diagnosis/status")
					Observable<ReportStatusBean> getReportStatus(@Header("token") String token,
									 @Header("phoneNum") String phoneNum,
																	@Body RequestBody body);
					//查询诊断信息
					@POST("agent/analysis/diagnosis/check")
					Observable<DiagnosisDataCallBackBean> submitDiagnosisData(@Header("token") String token,
									@Header("phoneNum") String phoneNum,
																	@Body RequestBody body);


					//查询图片类型
					@POST("agent/analysis/image/check")
					Observable<DiagnosisImageCallBackBean> getDiagnosisImage(@Header("token") String token,
																									@Header("phoneNum") String phoneNum,
																									@Body RequestBody body);

					/**
					 * Authenticates with the Auth-token header alone, as conversationDetail does.
					 * Any paging or filter values are whatever the caller put into the body.
					 */
					@POST("assist/conversation/list")
					Observable<ConversationListCallbackBean> conversationList(@Header("Auth-token") String token,
																												@Body RequestBody body);
					//直接问ai创建会话
					@POST("agent/analysis/smart/voice/stream")
					@Streaming
					Observable<ResponseBody> agentSmartVoice(@Body RequestBody requestBody);

					/**
					 * Sends Auth-token, accountId and AppId but no wearUserId header, unlike the
					 * api/workflow calls further down.
					 */
					@POST("api/orders/_setDecoctService")
					Observable<DrugOrderSettingDecoctBackBean> settingDecoct(@Header("Auth-token") String token, @Header("accountId") String accountId,
																															@Header("AppId") String AppId,
																											@Body RequestBody body);
					/*
          设为默认地址
          */
					@POST("core/receiveaddress/setDefaultStatus")
					Observable<DrugOrderDefaultAddress> saveDefaultAddress(@Header("Auth-token") String token, @Header("accountId") String accountId,
                                                                         @Header("AppId") String AppId,
                                                                         @Body RequestBody body);

					/**
					 * memberId is a query parameter; if it is null Retrofit drops it and the
					 * server receives no memberId at all. The reply uses the same bean as
					 * saveDefaultAddress.
					 */
					@GET("core/receiveaddress/findDefaultAddress")
					Observable<DrugOrderDefaultAddress> getDefaultAddress(@Header("Auth-token") String token, @Header("accountId") String accountId,
																														 @Header("AppId") String AppId,
																														 @Query("memberId") String memberId);

					//从服务器根据订单号获取订单详情
					@GET("core/order/findInfoByUniqueKey")
					Observable<DrugOrderinfoCallBackBean> getDrugOrderInfo(@Header("Auth-token") String token, @Header("accountId") String accountId,
																													 @Header("AppId") String AppId,
																													 @Query("orderNo") String orderNo);

					//问诊设置默认收货地址时 获取地址数据
					@POST("core/tOrderReceiverAddress/orderPripayAddress")
					Observable<DrugOrderAdvancePaymentBackBean> advancePaymentOrder(@Header("Auth-token") String token, @Header("accountId") String accountId,
																										 @Header("AppId") String AppId,
																										 @Body RequestBody body);

					/**
					 * A GET whose four values all ride in the query string. state is a primitive
					 * int, so it is always present, 0 included.
					 */
					@GET("operation/btOpenOrClose")
					Observable<NotDataResponseBean> bleTipsRead(@Query("appUserId") String appUserId,
																				 @Query("token") String token,
																				 @Query("wearUserId") String wearUserId,
																				 @Query("state") int state);
					//创建微信订单 获取微信支付参数
					@POST("core/common/wxPay")
					Observable<HospitalGetwxPayParameterCallBean> requestWxPayParameter(@Header("Auth-token") String token, @Header("accountId") String accountId,
																												 @Header("AppId") String AppId,
																												 @Body RequestBody body);


					/**
					 * Creates the order through core/order/save with the full hospital header set,
					 * wearUserId included; the order details are the caller-built body.
					 */
					@POST("core/order/save")
					Observable<AddInquiriesOrderCallBean> requestAddInquiriesOrder(@Header("Auth-token") String token, @Header("accountId") String accountId,
																												@Header("wearUserId") String wearUserId,
																												@Header("AppId") String AppId,
																												@Body RequestBody body);
					/*
          预约信息
           */
				  //判断是否存在预约
					@POST("api/workflow/_existAppoint")
					Observable<HadOnInquiryCallbackBean> getHadOnInquiry(@Header("Auth-token") String token, @Header("accountId") String accountId,
																																@Header("wearUserId") String wearUserId,
																																@Header("AppId") String AppId,
																																@Body RequestBody body);

					//保存问诊信息
					@POST("api/workflow/saveInquiryInfo")
					Observable<NewlyAddedInquiries> saveInquiryData(@Header("Auth-token") String token, @Header("accountId") String accountId,
																												 @Header("wearUserId") String wearUserId,
																												 @Header("AppId") String AppId,
																												 @Body RequestBody body);
					/**
					 * Posts to the bare api/workflow path and returns the same NewlyAddedInquiries
					 * bean as saveInquiryData, so both replies are parsed alike.
					 */
					@POST("api/workflow")
					Observable<NewlyAddedInquiries> addNewInquiry(@Header("Auth-token") String token, @Header("accountId") String accountId,
																												 @Header("wearUserId") String wearUserId,
																												 @Header("AppId") String AppId,
																												 @Body RequestBody body);

					/**
					 * The Java parameter is named orderNo but is sent as the inquiryNo query
					 * parameter. The server only sees the annotation's name.
					 */
					@GET("api/inquiry-appoints/inquiryByNo")
					Observable<InquiryDetailHospitalCallbackBean> getInquiryDetailByNumber(@Header("Auth-token") String token, @Header("accountId") String accountId,
																																		@Header("wearUserId") String wearUserId,
																																		@Header("AppId") String AppId,
			                                                            @Query("inquiryNo") String orderNo);
					/**
					 * Looks the inquiry up by groupId instead of inquiry number; both lookups
					 * parse into InquiryDetailHospitalCallbackBean.
					 */
					@GET("api/inquiry-appoints/inquiry")
					Observable<InquiryDetailHospitalCallbackBean> getInquiryDetailByGroupId(@Header("Auth-token") String token, @Header("accountId") String accountId,
					                                                               @Header("wearUserId") String wearUserId,
					                                                               @Header("AppId") String AppId,
					                                                               @Query("groupId") String groupId);
					/**
					 * Sends the complaint body with Auth-token, accountId and AppId only; no
					 * wearUserId header is attached here.
					 */
					@POST("api/patient/patients/complaint")
					Observable<IMReportCallBackBean> reportIm(@Header("Auth-token") String token, @Header("accountId") String accountId,
																														 @Header("AppId") String AppId,
																														 @Body RequestBody body);

					//根据id查询就诊人信息
					@GET("api/patient/patients/{id}")
					Observable<DefaultPatientsCallBackBean> getAppointPatientsInfo(@Header("Auth-token") String token, @Header("accountId") String accountId,
																										 @Header("wearUserId") String wearUserId,
																										 @Header("AppId") String AppId,
																										 @Path("id") int id);


					//查询默认就诊人信息
					@GET("api/patient/patients/defaultPatients")
					Observable<DefaultPatientsCallBackBean> getDefaultPatientsInfo(@Header("Auth-token") String token, @Header("accountId") String accountId,
																										 @Header("wearUserId") String wearUserId,
																										 @Header("AppId") String AppId);
					/**
					 * A DELETE on the same api/patient/patients/{id} path that
					 * getAppointPatientsInfo reads with GET, so only the HTTP method separates
					 * reading from deleting. The int id is written into the path in decimal.
					 */
					@DELETE("api/patient/patients/{id}")
					Observable<NoDataCallbackBean> deletePatientsInfo(@Header("Auth-token") String token, @Header("accountId") String accountId,
																											 @Header("wearUserId") String wearUserId,
																											 @Header("AppId") String AppId,
																											 @Path("id") int id);

					/**
					 * Sends the token with an appUserId header rather than a phoneNum header, the
					 * same pair used by getUserSign and buildActiveConsultOrder.
					 */
					@POST("api/im/checkAccounts")
					Observable<CheckAccountCallBackBean> checkAccount(@Header("token") String token,
																						 @Header("appUserId") String appUserId,
																						 @Body RequestBody body);


					/**
					 * 首页轮播图
					 */
					@FormUrlEncoded
					@POST("getInitImg")
					Observable<BannerCallbackBean> getBannerInfo(@Field("phoneType") int phoneType);

	/**
	 * creditsSelected is an int and always sent, while oldUserSelected is an Integer that is left
	 * out of the form when null. discountCouponAvailableCount takes the same six values but makes
	 * creditsSelected an Integer too.
	 */
	@POST("discountCoupon/selective/list")
	@FormUrlEncoded
	Observable<MyChoiceTalraRoBean> getChoiceCoupons(@Field("token") String token,
																																 @Field("phoneNum") String phoneNum,
																																 @Field("goodsId") String goodsId,
																																 @Field("creditsSelected") int  creditsSelected,
																																 @Field("oldUserSelected") Integer  oldUserSelected,
																																 @Field("discountCouponIds") String discountCouponIds);


	/**
	 * Both selection flags are Integer here, so either can be omitted by passing null. A non-null
	 * value is sent in decimal, for example 0 as "0".
	 */
	@POST("discountCoupon/available/count")
	@FormUrlEncoded
	Observable<CouponCountCallbackBean> discountCouponAvailableCount(@Field("token") String token,
																											 @Field("phoneNum") String phoneNum,
																											 @Field("goodsId") String goodsId,
																											 @Field("creditsSelected") Integer  creditsSelected,
																											 @Field("oldUserSelected") Integer  oldUserSelected,																							 @Field("discountCouponIds") String discountCouponIds);


	/**
	 * Needs only the token and phone, both carried in the form-encoded body.
	 */
	@POST("discountCoupon/popup")
	@FormUrlEncoded
	Observable<CouponSpringFrameCallbackBean> getCouponSpringFrame(@Field("token") String token,
																														@Field("phoneNum") String phoneNum);
	/**
	 * The v2 list for one message type, fetched a page at a time. messageType and pageNo are
	 * primitives and are always in the query.
	 */
	@GET("message/v2/getMessageListByType")
	Observable<MessageSecondLevelCallbackBean> getSystemMessageListByType(@Query("phoneNum") String phoneNum,
																												 @Query("token") String token,
																												 @Query("appUserId") String appUserId,
																												 @Query("messageType") int messageType,
																												 @Query("pageNo") int pageNo);
	/**
	 * The v3 module-unread call. getMessageHomeUnread sends the same three query values to the v2
	 * path and parses into MessageHomeUnreadCallBackBean instead.
	 */
	@GET("message/v3/getMessageModuleUnreadInfo")
	Observable<MessageNewUnreadCallbackBean> getMessageHomeTypeUnread(@Query("phoneNum") String phoneNum,
																												 @Query("token") String token,
																												 @Query("appUserId") String appUserId);



	/*获取维护服务信息*/
	@GET("service/page/getServiceContentData")
	Observable<ServiceHomeCallbackbean> getServiceHome(@Query("token") String token,
																	@Query("phoneNum") String phoneNum,
																	@Query("isOld") Integer isOld);

	/*维护服务list*/
	@GET("service/page/getConditioningLabelContentList")
	Observable<ConditionLabelContentCallbackbean> getServiceHomeConditionTabContent(@Query("token") String token,
																															 @Query("phoneNum") String phoneNum,
																															 @Query("sign") int sign,
																															 @Query("idsHistory") String idsHistory,
																															 @Query("pageNum") int pageNum);
	/*服务搜索历史*/
	@GET("service/page/getServiceSearchLabelListNew")
	Observable<SearchTopHorBean> requestSearchTop(@Query("phoneNum") String phoneNum,
																											@Query("token") String token);

	/*服务按条件 选择标签 搜索*/
	@GET("service/page/getServiceSearchContentData")
	Observable<NewrSearchCallBackBean> requestSearchNewResult(@Query("phoneNum") String phoneNum,
																											@Query("token") String token,
																											@Query("appUserId") String appUserId,
																											@Query("vague") String vague,
																											@Query("sign") int sign,
																											@Query("pageNum") int pageNum,
																											@Query("cursor") int cursor,
																											@Query("isOld") int isOld
																											);


	/**
	 * 获取推荐医生
	 */
	@FormUrlEncoded
	@POST("diagnose/recommend/doctor")
	Observable<RecommendDocotCallBackBean> getRecommendDoctors(@Query("token") String token,
																																	@Query("phoneNum") String phoneNum,
																																	@Field("illnessDescription") String illnessDescription,
																																	@Query("department") String department);



	/**
	 * A GET with phone and token in the query string; the reply is parsed into
	 * VoiceTokenCallBackBean.
	 */
	@GET("health/voice/token")
	Observable<VoiceTokenCallBackBean> getVoiceToken(@Query("phoneNum") String phoneNum,
																	@Query("token") String token);

	/**
	 * Identifies the wearer by the int nickNameId, not by the wearUserId string most wearer calls
	 * take.
	 */
	@GET("species/others/getHealthMonitory")
	Observable<HealthMonitorCallBackBean> requestHealthMonitor(@Query("phoneNum") String phoneNum,
																										 @Query("token") String token,
																										 @Query("nickNameId") int nickNameId);

 /**
  * managerId and expendCredits are ints and always in the form. The number of credits is whatever
  * the caller passes; nothing here computes it.
  */
 @FormUrlEncoded
	@POST("consult/payConsultService")
	Observable<NotDataResponseBean>buyConsultService(@Field("phoneNum") String phoneNum,
																											@Field("token") String token,
																											@Field("wearUserId") String wearUserId,
																											@Field("managerId") int managerId,
																											@Field("expendCredits") int expendCredits);


	/**
	 * 获取问诊状态
	 */
	@FormUrlEncoded
	@POST("consult/checkConsult")
	Observable<CommunityDoctorCheckConsultCallback>checkConsult(@Field("phoneNum") String phoneNum,
																														@Field("token") String token,
																														@Field("wearUserId") String wearUserId,
																														@Field("managerId") int managerId);
	/**
	 * A GET with phone and token in the query and no wearer id.
	 */
	@GET("wearUser/getOwnerAndSelf")
	Observable<AccountOwnerAndSelfCallbackBean>getOwnerAndSelf(@Query("phoneNum") String phoneNum,
																														@Query("token") String token);


	/**
	 * 是否愿意授权
	 */
	@FormUrlEncoded
	@POST("wearUser/signAgreement")
	Observable<NotDataResponseBean> signContract(@Field("wearUserId") String wearUserId,
																												@Field("agreementFileOSS") String agreementFileOSS,
																												@Field("deviceVersion") String deviceVersion,
																												@Field("phoneNum") String phoneNum,
																												@Field("token") String token);
	/**
	 * 保存个人信息中的习惯
	 */
	@FormUrlEncoded
	@POST("userDailyHabits/userDailyHabitsUpdate")
	Observable<NotDataResponseBean> requestMonthlyAnalysis(@Field("phoneNum") String phoneNum,
																						 @Field("token") String token,
																						 @Field("wearUserId") String wearUserId,
																						 @Field("date") String date,
																						 @Field("keepEarlyHours") int keepEarlyHours,
																						 @Field("mood") int mood,
																						 @Field("goodHabit") String goodHabit,
																						 @Field("badHabit") String badHabit,
																						 @Field("physicalRecords") String physicalRecords,
																						 @Field("menstruationLevel") String menstruationLevel);

	/**
	 * Sends the same six fields to checkUpdateSwitch that pregnantRecordUpdateSwitch sends to
	 * updateSwitch. This call reads back its own status bean, while the update reads back only
	 * NotDataResponseBean.
	 */
	@FormUrlEncoded
	@POST("userDailyHabits/pregnant/checkUpdateSwitch")
	Observable<HealthPregnantRecordCheckUpdateSwitchCallbackBean> pregnantRecordCheckUpdateSwitch(@Field("phoneNum") String phoneNum,
																									 @Field("token") String token,
																									 @Field("wearUserId") String wearUserId,
																									 @Field("date") String date,
																									 @Field("menstruationComing") int menstruationComing,
																									 @Field("menstruationSwitch") int menstruationSwitch);
	/**
	 * 开关管理
	 */
	@FormUrlEncoded
	@POST("wearUser/allPromptMedicalSwitch")
	Observable<NotDataResponseBean> updateMedicationReminder(@Field("wearUserId") String wearUserId,
																									 @Field("promptStatus") int promptStatus,
																									 @Field("phoneNum") String phoneNum,
																									 @Field("token") String token);
	/**
	 * 获取更新月经开关状态
	 */
	@FormUrlEncoded
	@POST("userDailyHabits/pregnant/updateSwitch")
	Observable<NotDataResponseBean> pregnantRecordUpdateSwitch(@Field("phoneNum") String phoneNum,
																											 @Field("token") String token,
																											 @Field("wearUserId") String wearUserId,
																											 @Field("date") String date,
																											 @Field("menstruationComing") int menstruationComing,
																											 @Field("menstruationSwitch") int menstruationSwitch);


	/*设置管理员*/
	@FormUrlEncoded
	@POST("wearUser/setMasterAppUser")
	Observable<NotDataResponseBean> removeSystemMessageDetail(@Field("phoneNum") String phoneNum,
																													 @Field("token") String token,
																													 @Field("wearUserId") String wearUserId,
																													 @Field("oldNickNameId") String oldNickNameId,
																													 @Field("newNickNameId") String newNickNameId);


	/*查看问诊历史详情*/
	@FormUrlEncoded
	@POST("diagnose/diagnoseInfo")
	Observable<InquiryDetailCallbackBean> getInquiryDetail(@Field("phoneNum") String phoneNum,
																										 @Field("token") String token,
																										 @Field("diagnoseId") String diagnoseId);


	/**
	 * Marks messages read by appUserId on the older message path. The v2 and v3 total-read calls
	 * post to their own paths.
	 */
	@FormUrlEncoded
	@POST("message/updateUserMsgTotalRead")
	Observable<NotDataResponseBean> updateUserMsgTotalRead(@Field("phoneNum") String phoneNum,
																												 @Field("token") String token,
																												 @Field("appUserId") String appUserId);

	/**
	 * The file travels as a form String, not a multipart part, so the caller must already have
	 * encoded it as text. fileExtName goes in the same form.
	 */
	@FormUrlEncoded
	@POST("uploadWearUserPhotoFile")
	Observable<UploadPictureCallbackBean> uploadWearUserPhotoFile(@Field("phoneNum") String phoneNum,
																												@Field("token") String token,
																												@Field("wearUserId") String wearUserId,
																												@Field("file") String file,
																												@Field("fileExtName") String fileExtName
	);
	//删除档案
	@FormUrlEncoded
	@POST("health/archives/deleteArchivesImgs")
	Observable<NotDataResponseBean> deleteElectronicPhotos(@Field("phoneNum") String phoneNum,
																													@Field("token") String token,
																													@Field("erecordIds") String erecordIds);

	/**
	 * Sends only the caller-built body, with no token or phone header.
	 */
	@POST("operation/recordDeviceNotificationStatus")
	Observable<NotDataResponseBean> reportBluetoothState(@Body RequestBody body);
	/**
	 * A GET that changes state. All six values, including the old and new relationship codes, are
	 * in the query string, and the reply is a toast bean.
	 */
	@GET("user/follow/updateRelationshipNew")
	Observable<NotDataResponseToastBean> changeFollowDoctor(@Query("phoneNum") String phoneNum,
																																@Query("token") String token,
																																@Query("wearUserId") String wearUserId,
																																@Query("managerId") int managerId,
																																@Query("oldShip") int oldShip,
																																@Query("newShip") int newShip);


/**
 * Same GET path and query names as updateInvitedDoctorFollow. This one parses the reply into
 * NotDataResponseToastBean, the other into NotDataResponseBean.
 */
@GET("doctor/updateRelationship")
Observable<NotDataResponseToastBean> toggleFollow(@Query("phoneNum") String phoneNum,
																															@Query("token") String token,
																															@Query("wearUserId") String wearUserId,
																															@Query("managerId") int managerId,
																															@Query("status") int status);

	/**
	 * 关注我的，我关注的
	 */
	@FormUrlEncoded
	@POST("doctor/follow/list/v2")
	Observable<CommunityDoctorCallbackbean> getCommunityDoctorList(@Field("token") String token,
																					@Field("phoneNum") String phoneNum,
																					@Field("wearUserId") String wearUserId);


	/*获取蓝牙尿检提交*/
	@FormUrlEncoded
	@POST("urinalysis/urinalysis")
	Observable<NotDataResponseBean> urinalysis(@Field("token") String token,
																									 @Field("phoneNum") String phoneNum,
																									 @Field("wearUserId") String wearUserId,
																									 @Field("urinalysisCommand") String urinalysisCommand);



	/**
	 * Only access_token and openid are sent; no app token or phone number goes with them.
	 */
	@FormUrlEncoded
	@POST("userinfo")
	Observable<WeCharUserInfo> getUserInfo(@Field("access_token") String access_token,
																								@Field("openid") String openid);

	/**
	 * Same user/checkPhoneNum path as checkPhone, but sends only phoneNum, with no diallingCode,
	 * and parses into NetBeanTest.
	 */
	@FormUrlEncoded
	@POST("user/checkPhoneNum")
	Observable<NetBeanTest> netTest(@Field("phoneNum") String phoneNum);

	/**
	 * A form post of phone, token and wearUserId, parsed into PrenatalExaminationBean.
	 */
	@FormUrlEncoded
	@POST("pregnant/checkBodySchedule")
	Observable<PrenatalExaminationBean> prenatalExaminationList(@Field("phoneNum") String phoneNum,
																										 @Field("token") String token,
																										 @Field("wearUserId") String wearUserId);

	/**
	 * Identifies the entry by remindId alone, with no wearer id. reminderDate is sent as text in
	 * whatever format the caller built.
	 */
	@FormUrlEncoded
	@POST("pregnant/updateSchedule")
	Observable<NotDataResponseBean> updateSchedule(@Field("phoneNum") String phoneNum,
																												 @Field("token") String token,
																												 @Field("remindId") int remindId,
																												 @Field("reminderDate") String reminderDate);

	/*查询孕妇检验项目列表接口*/
	@FormUrlEncoded
	@POST("pregnant/getSubjectList")
	Observable<LaboratoryPregnantBean> pregnantLaboratoryList(@Field("phoneNum") String phoneNum,
																																				@Field("token") String token,
																																						@Field("pregnantStatus") Integer pregnantStatus,
																																						@Field("wearUserId") String wearUserId);

	/**
	 * Posts to pregnant/saveErecordInfo the same seven fields that saveElectronicRecord sends to
	 * health/saveErecordInfo; both parse into ElectronidSavedSuccessfully.
	 */
	@FormUrlEncoded
	@POST("pregnant/saveErecordInfo")
	Observable<ElectronidSavedSuccessfully> updateElectronicRecord(@Field("phoneNum") String phoneNum,
																																	 @Field("token") String token,
																																	 @Field("erecordId") String erecordId,
																																	 @Field("wearUserId") String wearUserId,
																																	 @Field("subjectId") int subjectId,
																																	 @Field("imgurl") String imgurl,
																																	 @Field("erecordData") String erecordData);

	/**
	 * Sends only birthday and gender with the credentials, not a wearer id. gender is an int and
	 * always present.
	 */
	@FormUrlEncoded
	@POST("pregnant/checkWearUserInfo")
	Observable<BandDevicePrepareCheckPregnantCallBackBean> checkPregnant(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("birthday") String birthday, @Field("gender") int gender);

	/**
	 * Takes only token and phone, both as form fields.
	 */
	@FormUrlEncoded
	@POST("store/getRefundReason")
	Observable<RefundReasonCallBackBean> getRefundReasons(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * Asks store/getAliAuthInfo; bindAPayUserInfo, getAPayUserInfo and removeAliUserInfo are the
	 * other store calls working on the same Alipay binding.
	 */
	@FormUrlEncoded
	@POST("store/getAliAuthInfo")
	Observable<APayBindingCallBackBean> getAPayBinding(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * userAddressId is an int and always present. confirmStartTakingMedicine posts the same field
	 * name to user/setDefaultAddress.
	 */
	@FormUrlEncoded
	@POST("user/removeAddress")
	Observable<NotDataResponseBean> removeAddress(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("userAddressId") int userAddressId);

	/**
	 * A form POST carrying orderFormId, wearUserId and an int status; the strings are dropped from
	 * the form when null.
	 */
	@FormUrlEncoded
	@POST("store/getPaymentSuccess")
	Observable<NotDataResponseBean> getPaymentSuccess(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("orderFormId") String orderFormId, @Field("wearUserId") String wearUserId, @Field("status") int status);

	/**
	 * Sends the wearer, the device and the vSwitch string to wearUser/lostSwitch.
	 * setWatchMessageSwitch, setVoicePromptSwitch and queryDisconnectPrompt send vSwitch too and
	 * parse into the same bean.
	 */
	@FormUrlEncoded
	@POST("wearUser/lostSwitch")
	Observable<VoicePromptAdministationData> queryLossPrompt(@Field("wearUserId") String wearUserId, @Field("deviceId") String deviceId,
			@Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Sends an Auth-token header and the caller-built body, with no phone header.
	 */
	@POST("alarmMessage/read/insert")
	Observable<NotDataResponseBean> warningMessageRead(@Header("Auth-token") String token, @Body RequestBody body);

	/**
	 * A form post keyed by wearUserId to health/etrf, parsed into HealthThreeDayDisease.
	 */
	@FormUrlEncoded
	@POST("health/etrf")
	Observable<HealthThreeDayDisease> getThreeDayDisease(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId);

	/**
	 * isFindDoctor is an int and always sent. The reply shares DeviceOpenCloseLocationBean with
	 * notarizeUpdate and both device/removeDevice calls.
	 */
	@FormUrlEncoded
	@POST("wearUser/isFindDoctorSwitch")
	Observable<DeviceOpenCloseLocationBean> openCloseLocationToDoctor(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("isFindDoctor") int isFindDoctor);

	/**
	 * Mixes carriers: phoneNum and token go as headers, while appUserId and wearUserId go as query
	 * parameters.
	 */
	@GET("healthButler/listHealthButlerCalendarReporter")
	Observable<HealthReportListNewCallbackBean> getHealthReportList(@Header("phoneNum") String phoneNum,
			@Header("token") String token, @Query("appUserId") String appUserId, @Query("wearUserId") String wearUserId);

	/**
	 * pageNum and id are strings and are dropped from the form when null, while secondId is an int
	 * and always sent.
	 */
	@FormUrlEncoded
	@POST("store/getStoreSecondIdNewsList")
	Observable<CounseListBean> requestCounsellingListByGuide(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("pageNum") String pageNum, @Field("id") String id, @Field("secondId") int secondId);

	/**
	 * Sends token and appUserId headers with the body exactly as built.
	 */
	@POST("api/consult/orders/active/build")
	Observable<BuildActiveConsultOrderCallbackBean> buildActiveConsultOrder(@Header("token") String token,
			@Header("appUserId") String appUserId, @Body RequestBody body);

	/**
	 * The field is named appuserId with a lower-case u, unlike appUserId elsewhere, and renaming
	 * it changes what the server receives. pageNum and size are strings.
	 */
	@FormUrlEncoded
	@POST("collect/list")
	Observable<CollectionBean> getMyCollectionList(@Field("token") String token, @Field("appuserId") String appuserId,
			@Field("pageNum") String pageNum, @Field("size") String size);

	/**
	 * nickNameId is a String here but an int in removeNickName. A String holding digits reaches
	 * the server as the same text the int would produce.
	 */
	@FormUrlEncoded
	@POST("wearUser/removeAppUser")
	Observable<NotDataResponseBean> removeAppUser(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("nickNameId") String nickNameId);

	/**
	 * A GET with three strings in the query: start date, end date and a months list, in whatever
	 * format the caller builds.
	 */
	@GET("healthTips/getCalendarHealthState")
	Observable<HealthTipsDialogBean> calendarHealthState(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("wearUserId") String wearUserId, @Query("startDateStr") String startDateStr,
			@Query("endDateStr") String endDateStr, @Query("monthsStr") String monthsStr);

	/**
	 * Sends token and appUserId headers with the body as built, parsed into UserSignCallbackBean.
	 */
	@POST("api/im/_gen-user-sign")
	Observable<UserSignCallbackBean> getUserSign(@Header("token") String token, @Header("appUserId") String appUserId,
			@Body RequestBody body);

	/**
	 * refundReason is an int code and refundDescribe is free text, percent-encoded in the form
	 * body. cancelRefund posts the same orderId to store/cancelRefund.
	 */
	@FormUrlEncoded
	@POST("store/submitRefund")
	Observable<NotDataResponseBean> refund(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("orderId") String orderId, @Field("refundReason") int refundReason,
			@Field("refundDescribe") String refundDescribe);

	/**
	 * Names the doctor by the int managerId, the same id the follow, consult and message calls
	 * take.
	 */
	@FormUrlEncoded
	@POST("doctor/see/doctorInfo")
	Observable<CommunityDoctorDetailCallbackBean> getCommunityDoctorDetail(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("managerId") int managerId);

	/**
	 * Sends appUserId where most calls send phoneNum, plus the wearer and the int unLifeId. The
	 * reply uses the same bean as getNoviceHomePage.
	 */
	@FormUrlEncoded
	@POST("healthManage/addViewUnhealthyLifeStylesRecord")
	Observable<ThirtyHealthyGrowthCallbackBean> updatePoorLifestyleState(@Field("appUserId") String appUserId,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("unLifeId") int unLifeId);

	/**
	 * messageId is a single string, whereas removeUserMsg and updateUserMsgReaded take an ids
	 * string.
	 */
	@FormUrlEncoded
	@POST("message/removeMessageSelected")
	Observable<NotDataResponseBean> removeMessageSelected(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("messageId") String messageId);

	/**
	 * Takes only phone and token, as form fields.
	 */
	@FormUrlEncoded
	@POST("user/serviceAgreement")
	Observable<ServiceProtrolCallBackBean> getServiceProtocol(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * A GET with token, phone and wearUserId in the query; any null one is left out of the URL.
	 */
	@GET("doctor/nearby/list")
	Observable<NearbyDoctorCallbackbean> getNearbyDoctor(@Query("token") String token, @Query("phoneNum") String phoneNum,
			@Query("wearUserId") String wearUserId);

	/**
	 * Keyed by deviceId rather than by a wearer id.
	 */
	@FormUrlEncoded
	@POST("health/getActualSleepAndExercise")
	Observable<MotionSleepInfoCallbackBean> getActualSleepAndExercise(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("deviceId") String deviceId);

	/**
	 * state, pageNum and pageSize are ints, so every request names all three; for example state 0,
	 * page 1 and size 20 go out as "0", "1" and "20".
	 */
	@FormUrlEncoded
	@POST("discountCoupon/coupon/list")
	Observable<MyTalraRoBean> getMyCoupons(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("state") int state, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

	/**
	 * Posts deviceId to wearUser/getLastLocation. requestPositionCommand posts the same deviceId
	 * to device/updateDeviceLocation.
	 */
	@FormUrlEncoded
	@POST("wearUser/getLastLocation")
	Observable<DevicePositionCallbackBean> getDevicePosition(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("deviceId") String deviceId);

	/**
	 * Sends the third-party profile fields (id, source, nickname, email, sex, province, city, head
	 * image) with type, brand, unique id and app version. register sends the same profile set
	 * after a phone number and check code.
	 */
	@FormUrlEncoded
	@POST("user/login4ThirdPlatform")
	Observable<LoginCallbackBean> loginWithWeChat(@Field("type") int type, @Field("phoneBrand") String phoneBrand,
			@Field("uniqueId") String uniqueId, @Field("appVersion") String appVersion,
			@Field("platformId") String platformId, @Field("platformSource") String platformSource,
			@Field("platformNickname") String platformNickname, @Field("platformEmail") String platformEmail,
			@Field("platformSex") String platformSex, @Field("platformProvince") String platformProvince,
			@Field("platformCity") String platformCity, @Field("platformHeadimgurl") String platformHeadimgurl);

	/**
	 * isHelp is an int flag and diagnosisId names the report it applies to.
	 */
	@FormUrlEncoded
	@POST("health/isHelpDiagnosis")
	Observable<NotDataResponseBean> setReportHelpful(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("isHelp") int isHelp, @Field("diagnosisId") String diagnosisId);

	/**
	 * A GET whose query begins with wearUserId, followed by phone and token. Retrofit writes the
	 * parameters in declaration order.
	 */
	@GET("wearUser/serviceDisplayStatus")
	Observable<ServiceDisplayStatusCallbackBean> getServiceDisplayStatus(@Query("wearUserId") String wearUserId,
			@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * Sends a diallingCode and checkCode along with phone and token; each string is dropped from
	 * the form when null.
	 */
	@FormUrlEncoded
	@POST("store/removeAliUserInfo")
	Observable<NotDataResponseBean> removeAliUserInfo(@Field("diallingCode") String diallingCode,
			@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("checkCode") String checkCode);

	/**
	 * Sends the code with the device's uniqueId, brand, push token, app version and secretKey.
	 * login sends the same set with password in place of checkCode.
	 */
	@FormUrlEncoded
	@POST("user/login4Code")
	Observable<LoginCallbackBean> loginByVerifyCode(@Field("diallingCode") String diallingCode, @Field("phoneNum") String phoneNum,
			@Field("checkCode") String checkCode, @Field("uniqueId") String uniqueId,
			@Field("phoneBrand") String phoneBrand, @Field("hmsPushToken") String hmsPushToken,
			@Field("appVersion") String appVersion, @Field("secretKey") String secretKey);

	/**
	 * A GET keyed by the int nickNameId; healthHomePageStandard and healthHomePagePregnant take
	 * the same three values on other paths.
	 */
	@GET("standard/homePage")
	Observable<HealthHomePageStandardCallBack> getStandardHomePage(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("nickNameId") int nickNameId);

	/**
	 * Dates go as strings; wearUserId leads the form, followed by token and phone.
	 */
	@FormUrlEncoded
	@POST("health/getCancerHistory")
	Observable<TumourHistoryListCallbackBean> queryTumourHistoryList(@Field("wearUserId") String wearUserId,
			@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("startDate") String startDate,
			@Field("endDate") String endDate);

	/**
	 * Reads pregnant/archives/classify; queryElectronicInfo reads health/archives/classify into
	 * the same ElectronicBean.
	 */
	@GET("pregnant/archives/classify")
	Observable<ElectronicBean> queryElectronic(@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * Uses the int nickNameId and the same parameter order (token, phone, id) as
	 * getHealthHrAnalyze.
	 */
	@FormUrlEncoded
	@POST("wearUser/getHealthSugarHr")
	Observable<HealthDataSugarCallBackBean> getHealthSugarHr(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("nickNameId") int nickNameId);

	/**
	 * Reads getPopUpWindow, while holidayPopUpWindow reads getFloatingWindow; both parse into
	 * HolidayPopUpWindowCallbackBean.
	 */
	@GET("getPopUpWindow")
	Observable<HolidayPopUpWindowCallbackBean> getHolidayPopUpWindow(@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * questionCategoryId, isOrdinary, pageNum and size are ints and always sent. getCustomerList
	 * searches into the same bean type by query text.
	 */
	@FormUrlEncoded
	@POST("user/getQuestionList")
	Observable<MyCustomerListCallbackBean> getMyCustomerList(@Field("questionCategoryId") int questionCategoryId,
			@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("isOrdinary") int isOrdinary,
			@Field("pageNum") int pageNum, @Field("size") int size);

	/**
	 * Posts a slideshowId and a type, both ints, to store/slideshowStatistics and reads back only
	 * a status.
	 */
	@FormUrlEncoded
	@POST("store/slideshowStatistics")
	Observable<NotDataResponseBean> getSlideShow(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("slideshowId") int slideshowId, @Field("type") int type);

	/**
	 * pageNo is a String here, so a null pageNo is dropped from the query rather than sent as a
	 * number.
	 */
	@GET("doctor/search/doctorList")
	Observable<DoctorSearchCallbackbean> searchDoctor(@Query("token") String token, @Query("phoneNum") String phoneNum,
			@Query("query") String query, @Query("pageNo") String pageNo);

	@FormUrlEncoded
	@POST("checkCode/getPassword")
	Observable<ResponseBody> getSmsVerificationCode(@Field("checkCode") String checkCode);

	/**
	 * msgTypeId and msgSwitch are ints and always sent; wearUserId leads the form.
	 */
	@FormUrlEncoded
	@POST("user/messageSwitch")
	Observable<NotDataResponseBean> setMessageSwitch(@Field("wearUserId") String wearUserId, @Field("msgTypeId") int msgTypeId,
			@Field("msgSwitch") int msgSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * A form post by wearer and diagnosisId, parsed into SelfDiagnosisReportDetailCallbackBean.
	 */
	@FormUrlEncoded
	@POST("health/shareDiagnosisInfo")
	Observable<SelfDiagnosisReportDetailCallbackBean> reportDetailShareData(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("diagnosisId") String diagnosisId);

	/**
	 * Same credits/payCredits path and fields as createAliPayOrder. The two differ only in how the
	 * reply is read: a raw ResponseBody here, APayOrderInfoCallbackBean there.
	 */
	@FormUrlEncoded
	@POST("credits/payCredits")
	Observable<ResponseBody> createWeChatPayOrder(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("totalMoney") int totalMoney, @Field("accountType") int accountType);

	/**
	 * Posts to pregnant/discernAnalyze with no wearer id. requestElectronicIdentifySuccess sends
	 * the same fields to the same path but parses into ElectronicIdentifySuccessBean.
	 */
	@FormUrlEncoded
	@POST("pregnant/discernAnalyze")
	Observable<ImageReportBean> electPhotoUpload(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("imgUrl") String imgUrl, @Field("erecordSubjectId") String erecordSubjectId);

	/**
	 * Takes only phone and token, parsed into MyCustomerCallbackBean.
	 */
	@FormUrlEncoded
	@POST("user/myCustomerService")
	Observable<MyCustomerCallbackBean> getMyCustomer(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * args is one query string, so a list has to be joined by the caller before the call.
	 * voiceType is an int.
	 */
	@GET("health/voice/content")
	Observable<VoiceContentCallBackBean> getVoiceContent(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("args") String args, @Query("voiceType") int voiceType);

	/**
	 * Sends the idcard string with the credentials and no wearer id.
	 */
	@FormUrlEncoded
	@POST("wearUser/wearUserIdCard")
	Observable<BandDevicePrepareCallBackBean> bandDevicePrepare(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("idcard") String idcard);

	/**
	 * nickNameId leads the form as an int, ahead of phone and token.
	 */
	@FormUrlEncoded
	@POST("wearUser/getHealthWearUser")
	Observable<HealthDetailCallBackBean> getHealthWearUser(@Field("nickNameId") int nickNameId,
			@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Sends the wearer and the vSwitch string to wearUser/messageSwitch, parsed into the same bean
	 * as the other vSwitch calls.
	 */
	@FormUrlEncoded
	@POST("wearUser/messageSwitch")
	Observable<VoicePromptAdministationData> setWatchMessageSwitch(@Field("wearUserId") String wearUserId,
			@Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Posts phone and token to wearUser/getSimpleWearUserList and parses into
	 * AndunDoctorFamilyListCallbackBean.
	 */
	@FormUrlEncoded
	@POST("wearUser/getSimpleWearUserList")
	Observable<AndunDoctorFamilyListCallbackBean> getFamilyDoctorList(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * pageNum is an int and always sent with the wearer id.
	 */
	@FormUrlEncoded
	@POST("health/getDiagnosisList")
	Observable<SelfDiagnosisReportCallbackBean> getDiagnosisReportList(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("pageNum") int pageNum);

	/**
	 * A GET with appid, grant_type and refresh_token in the query. The Java names grantType and
	 * refreshToken map to the snake_case names in the annotations, which are what the server sees.
	 */
	@GET("oauth2/refresh_token")
	Observable<AccessTokenBean> refreshAccessToken(@Query("appid") String appid, @Query("grant_type") String grantType,
			@Query("refresh_token") String refreshToken);

	/**
	 * Sends diallingCode, phoneNum and checkCode first, then the same device and profile fields
	 * loginWithWeChat sends, and parses the reply into the same LoginCallbackBean.
	 */
	@FormUrlEncoded
	@POST("user/bindThirdPlatform")
	Observable<LoginCallbackBean> register(@Field("diallingCode") String diallingCode,
			@Field("phoneNum") String phoneNum, @Field("checkCode") String checkCode, @Field("type") int type,
			@Field("phoneBrand") String phoneBrand, @Field("uniqueId") String uniqueId,
			@Field("appVersion") String appVersion, @Field("platformId") String platformId,
			@Field("platformSource") String platformSource, @Field("platformNickname") String platformNickname,
			@Field("platformEmail") String platformEmail, @Field("platformSex") String platformSex,
			@Field("platformProvince") String platformProvince, @Field("platformCity") String platformCity,
			@Field("platformHeadimgurl") String platformHeadimgurl);

	/**
	 * Reads health/archives/classify into the ElectronicBean that queryElectronic also uses.
	 */
	@GET("health/archives/classify")
	Observable<ElectronicBean> queryElectronicInfo(@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * A GET with phone, token and appUserId in the query, parsed into HealthTipsCoinCount.
	 */
	@GET("healthTips/getCredits")
	Observable<HealthTipsCoinCount> coinCount(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("appUserId") String appUserId);

	/**
	 * goodsId travels in the query, and a null goodsId is dropped from the URL.
	 */
	@GET("credits/goodsSku")
	Observable<IntegralExchangeShopSkuCallbackBean> requestIntegralExchangeShoppingSku(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("goodsId") String goodsId);

	/**
	 * diagnoseScheduleId and status are ints; reason is text that is dropped from the form when
	 * null.
	 */
	@FormUrlEncoded
	@POST("diagnose/updateErecordUploadStatus")
	Observable<NotDataResponseBean> uploadReportStatus(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("diagnoseScheduleId") int diagnoseScheduleId,
			@Field("status") int status, @Field("reason") String reason);

	/**
	 * Same credentials as getHolidayPopUpWindow plus appUserId, in a different order. Query
	 * parameters are written in declaration order.
	 */
	@GET("getFloatingWindow")
	Observable<HolidayPopUpWindowCallbackBean> holidayPopUpWindow(@Query("phoneNum") String phoneNum,
			@Query("appUserId") String appUserId, @Query("token") String token);

	/**
	 * A form post of phone, token and wearUserId to wearUser/helpCallDial, parsed into
	 * BalioutCallBackBean.
	 */
	@FormUrlEncoded
	@POST("wearUser/helpCallDial")
	Observable<BalioutCallBackBean> helpCallDial(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId);

	/**
	 * Posts the information id as a form field to store/updateLike. postFabulous calls
	 * store/cancelLike with headers and a raw body, and both parse into FabulousBean.
	 */
	@FormUrlEncoded
	@POST("store/updateLike")
	Observable<FabulousBean> requestFabulous(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("informationId") String informationId);

	/**
	 * Takes only phone and token, parsed into UnreadMessageCallbackBean.
	 */
	@FormUrlEncoded
	@POST("message/hasNewMessage")
	Observable<UnreadMessageCallbackBean> getUnreadMessageCount(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Resends all contact fields, with emergencyId picking the record. whetherNotice and
	 * emergencyType are ints and always present. addEmergencyContact takes the same fields without
	 * the id.
	 */
	@FormUrlEncoded
	@POST("wearUser/updateEmergency")
	Observable<NotDataResponseBean> updateEmergencyContact(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("emergencyId") int emergencyId,
			@Field("emergencyPeople") String emergencyPeople, @Field("diallingCode") String diallingCode,
			@Field("emergencyPhone") String emergencyPhone, @Field("whetherNotice") int whetherNotice,
			@Field("emergencyType") int emergencyType);

	@POST("assist/app/smart/voice")
	@Streaming
	Observable<ResponseBody> understandStream(@Body RequestBody body);

	/**
	 * The v3 total-read for the message home takes no module type, unlike
	 * updateModuleMsgTotalReadByType on the v2 path.
	 */
	@FormUrlEncoded
	@POST("message/v3/updateModuleMsgTotalRead")
	Observable<NotDataResponseBean> updateMessageHomeMsgTotalRead(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("appUserId") String appUserId);

	/**
	 * Sends only an Auth-token header and the body. healthHabitComplete posts to the execute path
	 * of the same lifeManagement/home/action group.
	 */
	@POST("lifeManagement/home/action/pendingList")
	Observable<HealthHabitListCallbackBean> healthHabitList(@Header("Auth-token") String token, @Body RequestBody body);

	/**
	 * Sends token and phoneNum as headers and the body as built, parsed into the FabulousBean that
	 * requestFabulous also returns.
	 */
	@POST("store/cancelLike")
	Observable<FabulousBean> postFabulous(@Header("token") String token, @Header("phoneNum") String phoneNum,
			@Body RequestBody body);

	/**
	 * keyFlag is a free string naming what was clicked; it is dropped from the form when null.
	 */
	@FormUrlEncoded
	@POST("popUpWindowStatistics")
	Observable<NotDataResponseBean> holidayActivityClicked(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("keyFlag") String keyFlag);

	/**
	 * enabled is an int flag. setCompanionSwitch has the identical four-field form on
	 * wearUser/companionSwitch.
	 */
	@FormUrlEncoded
	@POST("wearUser/alarmNoticeSwitch")
	Observable<AlarmNoticeSwitchCallbackBean> setAlarmNoticeSwitch(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("enabled") int enabled);

	/**
	 * cdkey carries the redeem code. number, both money amounts and sourceTypeId are ints and
	 * always sent, while the string ids are dropped when null.
	 */
	@FormUrlEncoded
	@POST("store/payService")
	Observable<RedeemCoodPayBean> requestRedeemCodePay(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("goodsType") String goodsType, @Field("wearUserId") String wearUserId,
			@Field("deviceId") String deviceId, @Field("cdkey") String cdkey, @Field("number") int number,
			@Field("totalMoneyBefore") int totalMoneyBefore, @Field("totalMoney") int totalMoney,
			@Field("goodsId") String goodsId, @Field("sourceTypeId") int sourceTypeId,
			@Field("associatedSourceId") String associatedSourceId);

	/**
	 * A GET to recordCompareHealthStatus with all four values in the query; the reply is only a
	 * status bean.
	 */
	@GET("lifeManagement/homePage/recordCompareHealthStatus")
	Observable<NotDataResponseBean> recordCompareHealthStatus(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("wearUserId") String wearUserId, @Query("appUserId") String appUserId);

	/**
	 * medalId is a string; a null one is dropped from the form.
	 */
	@FormUrlEncoded
	@POST("medal/getMedalTaskInfo")
	Observable<MedalTaskInfoCallbackBean> getMedalTaskInfo(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("medalId") String medalId);

	/**
	 * Takes only phone and token, parsed into ReceiptAddressListCallbackBean.
	 */
	@FormUrlEncoded
	@POST("user/getAddressList")
	Observable<ReceiptAddressListCallbackBean> getAddressList(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * The range is given by the startTime and endTime strings. monthPregnantRecordPreparation
	 * posts the same five fields to preparationShow.
	 */
	@FormUrlEncoded
	@POST("userDailyHabits/pregnant/pregnantShow")
	Observable<HealthMonthPregnantRecordPregnantCallbackBean> monthPregnantRecordPregnant(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startTime") String startTime,
			@Field("endTime") String endTime);

	/**
	 * Takes no wearer id, unlike getMedicationPromptList, which sends a wearUserId to
	 * wearUser/promptMedicalList.
	 */
	@FormUrlEncoded
	@POST("wearUser/promptMedicalListAll")
	Observable<MedicationReminderCallbackBean> getMedicationReminderSettings(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Takes only phone and token, parsed into ExpressNameListCallBack.
	 */
	@FormUrlEncoded
	@POST("express/dict")
	Observable<ExpressNameListCallBack> getExpressNameList(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * messageModuleType is an int and always in the query, alongside phone, token and appUserId.
	 */
	@GET("message/v2/getMessageTypeUnreadInfo")
	Observable<MessageSecondLevelUnReadCallbackBean> getMessageTypeUnreadInfo(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("appUserId") String appUserId,
			@Query("messageModuleType") int messageModuleType);

	/**
	 * Marks one messageId as read; updateUserMsgReaded takes an ids string instead.
	 */
	@FormUrlEncoded
	@POST("message/updateMessageReaded")
	Observable<NotDataResponseBean> updateMessageState(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("messageId") String messageId);

	/**
	 * Sends registrationId, the int phoneType and pushBrand, and parses the reply into
	 * FamilyPeopleCallBackBean.
	 */
	@FormUrlEncoded
	@POST("savePushId")
	Observable<FamilyPeopleCallBackBean> savePushId(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("registrationId") String registrationId, @Field("phoneType") int phoneType,
			@Field("pushBrand") String pushBrand);

	/**
	 * taskId is a string. fulfilTask sends a taskId by GET to credits/fulfilTask instead.
	 */
	@FormUrlEncoded
	@POST("credits/task/fulfilDailyTask")
	Observable<CompleteTaskEarnCreditCallbackBean> requestCompleteTaskAddCredit(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("taskId") String taskId);

	/**
	 * Auth-token header plus a caller-built body, parsed into HealthHabitCompleteCallbackBean.
	 */
	@POST("lifeManagement/home/action/execute")
	Observable<HealthHabitCompleteCallbackBean> healthHabitComplete(@Header("Auth-token") String token, @Body RequestBody body);

	/**
	 * authCode is passed through as a form field exactly as the caller received it.
	 */
	@FormUrlEncoded
	@POST("store/bindAliUserInfo")
	Observable<APayBindingUserInfoCallbackBean> bindAPayUserInfo(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("authCode") String authCode);

	/**
	 * cid is an int and always sent with the wearer id.
	 */
	@FormUrlEncoded
	@POST("health/archives/seeArchivesImgs")
	Observable<ElectronicPhotosBean> queryElectronicPhotos(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("cid") int cid);

	/**
	 * Posts to health/rescue/record and parses into RescueRecordCallbackBean; pageNum is an int.
	 */
	@FormUrlEncoded
	@POST("health/rescue/record")
	Observable<RescueRecordCallbackBean> healthReportList(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("pageNum") int pageNum);

	/**
	 * chatRecord is sent as one string, so a structured record has to be serialised by the caller
	 * first.
	 */
	@FormUrlEncoded
	@POST("health/saveChatRecord")
	Observable<NotDataResponseBean> upLoadDiagnosisRecord(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("chatRecord") String chatRecord);

	/**
	 * subjectId is an int and always sent, while the four string fields are each dropped when
	 * null.
	 */
	@FormUrlEncoded
	@POST("health/selectDropDownListIdentify")
	Observable<ElectronicIdentifyDropdownBean> requestElectronicIdentifyDropdown(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("erecordTypeValue") String erecordTypeValue,
			@Field("wearUserId") String wearUserId, @Field("erecordData") String erecordData,
			@Field("subjectId") int subjectId, @Field("checkIdentifyCategory") String checkIdentifyCategory);

	/**
	 * wearUserId leads the form; the dates are strings in whatever format the caller builds.
	 */
	@FormUrlEncoded
	@POST("health/getHealthHR")
	Observable<HealthDataListCallbackBean> queryHealthDataList(@Field("wearUserId") String wearUserId,
			@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("startDate") String startDate,
			@Field("endDate") String endDate);

	/**
	 * One call for adding and updating: promptId is a String that Retrofit leaves out when null,
	 * so a null id sends no promptId field at all.
	 */
	@FormUrlEncoded
	@POST("wearUser/editPromptMedical")
	Observable<NotDataResponseBean> addOrUpdateMedicationPrompt(@Field("wearUserId") String wearUserId,
			@Field("promptId") String promptId, @Field("promptTime") String promptTime,
			@Field("promptMedical") String promptMedical, @Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Takes only phone and token, parsed into MyUserHelpCallBackBean.
	 */
	@FormUrlEncoded
	@POST("user/appUserHelp")
	Observable<MyUserHelpCallBackBean> getUserHelp(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * enabled is an int flag; the form matches setAlarmNoticeSwitch field for field.
	 */
	@FormUrlEncoded
	@POST("wearUser/companionSwitch")
	Observable<CompanionSwitchCallbackBean> setCompanionSwitch(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("enabled") int enabled);

	/**
	 * relationshipId is an int here, so it is always sent, whereas updateNickname takes it as an
	 * Integer.
	 */
	@FormUrlEncoded
	@POST("wearUser/addNickName")
	Observable<NotDataResponseBean> addNickName(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("nickName") String nickName, @Field("relationshipId") int relationshipId);

	/**
	 * Takes only token and phone and reads back a status.
	 */
	@FormUrlEncoded
	@POST("store/clearSearchHistory")
	Observable<NotDataResponseBean> requestClearSearchHistory(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * Token comes before phone in this form; the reply is DoctorRankCallBackBean.
	 */
	@FormUrlEncoded
	@POST("doctor/positions")
	Observable<DoctorRankCallBackBean> getDoctorRankList(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * orderId is a string and is dropped from the form when null.
	 */
	@FormUrlEncoded
	@POST("store/getOrderInfoById")
	Observable<MyOrderinfoItemCallback> getOrderListItemInfo(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("orderId") String orderId);

	/**
	 * erecordId is a String and dropped when null, while subjectId is an int and always present.
	 */
	@FormUrlEncoded
	@POST("health/saveErecordInfo")
	Observable<ElectronidSavedSuccessfully> saveElectronicRecord(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("erecordId") String erecordId, @Field("wearUserId") String wearUserId,
			@Field("subjectId") int subjectId, @Field("imgurl") String imgurl, @Field("erecordData") String erecordData);

	/**
	 * Same path and fields as reportElectronicVideo; this one parses into
	 * ElectronicIdentifySuccessBean.
	 */
	@FormUrlEncoded
	@POST("health/selectSubjectInfoById")
	Observable<ElectronicIdentifySuccessBean> requestElectronicIdentifyResult(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("reportId") String reportId);

	/**
	 * checkDeleteAppUser posts the same two fields to user/checkDeleteAppUser.
	 */
	@FormUrlEncoded
	@POST("user/deleteAppUser")
	Observable<NotDataResponseBean> deleteAppUser(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * resourceId is a string identifying the visited item.
	 */
	@FormUrlEncoded
	@POST("message/addNumOfVisits")
	Observable<NotDataResponseBean> addNumOfVisits(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("resourceId") String resourceId);

	/**
	 * Sends token and phoneNum as headers and the body as built.
	 */
	@POST("information/countShareCount")
	Observable<NotDataResponseBean> countShareCount(@Header("token") String token, @Header("phoneNum") String phoneNum,
			@Body RequestBody body);

	/**
	 * Returns the same CounseListBean as requestCounsellingList, requestCounsellingListByGuide and
	 * searchTagResult.
	 */
	@FormUrlEncoded
	@POST("information/searchInformation")
	Observable<CounseListBean> requestCounsellingSearch(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("query") String query);

	/**
	 * Takes only phone and token and reads back a status.
	 */
	@FormUrlEncoded
	@POST("startPageStatistics")
	Observable<NotDataResponseBean> adsClicked(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * A form post keyed by wearUserId, parsed into UrineFieldBean.
	 */
	@FormUrlEncoded
	@POST("urinalysis/getUrineField")
	Observable<UrineFieldBean> requestUrineField(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId);

	/**
	 * timeType is an int and always sent; date is a string that is dropped when null.
	 */
	@FormUrlEncoded
	@POST("store/searchInformationByTagNew")
	Observable<CounseListBean> searchTagResult(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("tagName") String tagName, @Field("wearUserId") String wearUserId, @Field("date") String date,
			@Field("timeType") int timeType);

	/**
	 * A GET to wearUser/cancelAlarmHint; type is an int and always in the query.
	 */
	@GET("wearUser/cancelAlarmHint")
	Observable<NotDataResponseBean> healthMarkRead(@Query("phoneNum") String phoneNum, @Query("appUserId") String appUserId,
			@Query("token") String token, @Query("wearUserId") String wearUserId, @Query("type") int type);

	/**
	 * Posts one wearUserId to wearUser/getWearUserInfo and parses into WearUsersInfoCallBackBean.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserInfo")
	Observable<WearUsersInfoCallBackBean> queryFamilyRoleList(@Field("wearUserId") String wearUserId,
			@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * Sends the current and new device ids with checkCode, agreementFileOSS and the int
	 * isTransferService flag, which is always present.
	 */
	@FormUrlEncoded
	@POST("device/updateDevice")
	Observable<ChangeDeviceCallbackBean> changeDeviceInfo(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("deviceId") String deviceId, @Field("newDeviceId") String newDeviceId,
			@Field("checkCode") String checkCode, @Field("wearUserId") String wearUserId,
			@Field("agreementFileOSS") String agreementFileOSS, @Field("isTransferService") int isTransferService);

	/**
	 * Posts to health/discernAnalyze with wearUserId. requestElectronicIdentifyForm sends the same
	 * five fields to the same path and parses into ElectronicIdentifySuccessBean.
	 */
	@FormUrlEncoded
	@POST("health/discernAnalyze")
	Observable<ImageReportBean> reportElectronicImage(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("imgUrl") String imgUrl,
			@Field("erecordSubjectId") String erecordSubjectId);

	/**
	 * deviceId sits between phone and token in the form body.
	 */
	@FormUrlEncoded
	@POST("device/getDeviceInfoList")
	Observable<DeviceInfoCallBackBean> getDeviceInfoList(@Field("phoneNum") String phoneNum,
			@Field("deviceId") String deviceId, @Field("token") String token);

	/**
	 * Sends token and phoneNum headers with the body as built.
	 */
	@POST("information/getVideoCommentShareCount")
	Observable<VideoCommentShareCountBean> getVideoCommentShareCount(@Header("token") String token,
			@Header("phoneNum") String phoneNum, @Body RequestBody body);

	/**
	 * Same uploadFile path as getUploadFileProtocol, which declares file and fileExtName first.
	 * That changes the field order in the body but not the names, and it parses into a different
	 * bean.
	 */
	@FormUrlEncoded
	@POST("uploadFile")
	Observable<UploadPictureCallbackBean> uploadFile(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("file") String file, @Field("fileExtName") String fileExtName);

	/**
	 * emergencyId is an int and picks the contact to remove.
	 */
	@FormUrlEncoded
	@POST("wearUser/removeEmergency")
	Observable<NotDataResponseBean> deleteEmergencyContact(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("emergencyId") int emergencyId);

	/**
	 * goodsId is a string; a null one is dropped from the form.
	 */
	@FormUrlEncoded
	@POST("credits/beneficiaryList")
	Observable<IntegralExchangeWearUserCallbackBean> requestIntegralExchangeWearUser(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("goodsId") String goodsId);

	/**
	 * A GET with phone and token in the query, parsed into MsgManagementCallBackBean.
	 */
	@GET("wearUser/getMsgWearUserList")
	Observable<MsgManagementCallBackBean> getMsgManagementWearers(@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * Same GET path and query names as toggleFollow, but parses into NotDataResponseBean.
	 */
	@GET("doctor/updateRelationship")
	Observable<NotDataResponseBean> updateInvitedDoctorFollow(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("wearUserId") String wearUserId, @Query("managerId") int managerId, @Query("status") int status);

	/**
	 * Takes only token and phone, parsed into MyAntecedentInfoCallBack.
	 */
	@FormUrlEncoded
	@POST("cashPledge/getPledgeList")
	Observable<MyAntecedentInfoCallBack> getPledgeList(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * The v2 path; date is a single string in whatever format the caller builds.
	 */
	@FormUrlEncoded
	@POST("healthButler/seeUserDailyHabits/v2")
	Observable<HealthMonthRecordCallbackBean> requestMonthlyRecords(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("date") String date);

	/**
	 * Sends appid, secret, code and grant_type as form fields. Like refreshAccessToken, it parses
	 * into AccessTokenBean.
	 */
	@FormUrlEncoded
	@POST("oauth2/access_token")
	Observable<AccessTokenBean> getAccessToken(@Field("appid") String appid, @Field("secret") String secret,
			@Field("code") String code, @Field("grant_type") String grantType);

	/**
	 * Sends wearUserId first, then token and phone, to selectServiceAgreementByType.
	 */
	@FormUrlEncoded
	@POST("wearUser/selectServiceAgreementByType")
	Observable<UserProtrolCallBackBean> selectServiceAgreementByType(@Field("wearUserId") String wearUserId,
			@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * diagnoseScheduleId and status are ints and always present.
	 */
	@FormUrlEncoded
	@POST("diagnose/feedback")
	Observable<NotDataResponseBean> submitEffectFeedback(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("diagnoseScheduleId") int diagnoseScheduleId, @Field("status") int status);

	/**
	 * entrance is a string dropped when null; pageNo is an int and always sent.
	 */
	@FormUrlEncoded
	@POST("doctor/recommend/list")
	Observable<RecommendDoctorListCallbackBean> getRecommendDoctorList(@Field("token") String token,
			@Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId,
			@Field("entrance") String entrance, @Field("pageNo") int pageNo);

	/**
	 * Posts taskId to credits/task/fulfilFestivalsTask and reads back a status.
	 */
	@FormUrlEncoded
	@POST("credits/task/fulfilFestivalsTask")
	Observable<NotDataResponseBean> fulfilFestivalsTask(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("taskId") String taskId);

	/**
	 * Takes only phone and token, parsed into APayGetUserinfoCallbackBean.
	 */
	@FormUrlEncoded
	@POST("store/selectAliUserInfo")
	Observable<APayGetUserinfoCallbackBean> getAPayUserInfo(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Sends token and phoneNum headers and the body as built to inspectionReportPage.
	 */
	@POST("species/diagnosis/inspectionReportPage")
	Observable<InspectionReportCallbackBean> getInspectionReport(@Header("token") String token,
			@Header("phoneNum") String phoneNum, @Body RequestBody body);

	/**
	 * The filter strings (city, department, sort rule, hospital level, positions) are each dropped
	 * from the form when null, so a null filter sends no field at all. pageNo is always sent.
	 */
	@FormUrlEncoded
	@POST("doctor/consult/list")
	Observable<ChooseDoctorCallbackBean> getChooseDoctorList(@Field("token") String token,
			@Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId,
			@Field("cityCode") String cityCode, @Field("departmentName") String departmentName,
			@Field("sortRule") String sortRule, @Field("hospitalLevel") String hospitalLevel,
			@Field("positions") String positions, @Field("pageNo") int pageNo);

	/**
	 * getFamilyRoleListSimple posts the same two fields to getWearUserListNoHealthState and parses
	 * into the same bean.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserList")
	Observable<FamilyPeopleCallBackBean> getFamilyRoleList(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * id is an int and always in the query, along with phone, token and appUserId.
	 */
	@GET("healthTips/receiveCredits")
	Observable<NotDataResponseBean> healthTipsGetCoin(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("appUserId") String appUserId, @Query("id") int id);

	/**
	 * Posts taskId to credits/task/fulfillment and parses into CreditsTaskIsCopletedCallbackBean.
	 */
	@FormUrlEncoded
	@POST("credits/task/fulfillment")
	Observable<CreditsTaskIsCopletedCallbackBean> requestTaskCompletionStatus(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("taskId") String taskId);

	/**
	 * Scoped to one wearUserId, unlike getMedicationReminderSettings.
	 */
	@FormUrlEncoded
	@POST("wearUser/promptMedicalList")
	Observable<MedicationPromptCallbackBean> getMedicationPromptList(@Field("wearUserId") String wearUserId,
			@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * type is an int and secretKey a string, sent with the dialling code and phone; no token goes
	 * with this call.
	 */
	@FormUrlEncoded
	@POST("user/getPasswordValue")
	Observable<NotDataResponseBean> sendRegisterCheckCode(@Field("diallingCode") String diallingCode,
			@Field("phoneNum") String phoneNum, @Field("type") int type, @Field("secretKey") String secretKey);

	/**
	 * The values go in the form body of a POST, so the passwords stay out of the address. Retrofit
	 * percent-encodes them as UTF-8, so spaces and non-ASCII characters arrive escaped.
	 */
	@FormUrlEncoded
	@POST("user/resetPasswordNoCheckCode")
	Observable<NotDataResponseBean> submitRegisterCheckout(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("oldPassword") String oldPassword,
			@Field("newPassword") String newPassword);

	/**
	 * pageNum is a string here, so a null one is dropped from the form.
	 */
	@FormUrlEncoded
	@POST("store/getStoreHomeList")
	Observable<ShoppingCallBackBean> getStoreHomeList(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("pageNum") String pageNum);

	/**
	 * Posts wearUserId to novice/homePage; the reply bean is the one updatePoorLifestyleState also
	 * returns.
	 */
	@FormUrlEncoded
	@POST("novice/homePage")
	Observable<ThirtyHealthyGrowthCallbackBean> getNoviceHomePage(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId);

	/**
	 * Posts reportId to health/selectSubjectInfoById but parses into ImageReportBean, unlike
	 * requestElectronicIdentifyResult on the same path.
	 */
	@FormUrlEncoded
	@POST("health/selectSubjectInfoById")
	Observable<ImageReportBean> reportElectronicVideo(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("reportId") String reportId);

	/**
	 * msgTypeId and pageNo are ints and always sent.
	 */
	@FormUrlEncoded
	@POST("message/getMessageInfoList")
	Observable<SystemMessageInfoListCallbackBean> getSystemMessageList(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("msgTypeId") int msgTypeId, @Field("pageNo") int pageNo);

	/**
	 * relationshipId is an Integer, so passing null sends no relationshipId field, while
	 * nickNameId is always sent.
	 */
	@FormUrlEncoded
	@POST("wearUser/updateNickName")
	Observable<NotDataResponseBean> updateNickname(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("nickNameId") int nickNameId, @Field("nickName") String nickName,
			@Field("relationshipId") Integer relationshipId);

	/**
	 * pageNum, size and total are all strings and are each dropped when null.
	 */
	@FormUrlEncoded
	@POST("comment/list")
	Observable<CommentListBean> getCommentList(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("pageNum") String pageNum, @Field("informationId") String informationId,
			@Field("size") String size, @Field("total") String total);

	/**
	 * pushSign and messageSign are ints, so both settings are sent on every call.
	 */
	@FormUrlEncoded
	@POST("user/updateUserSetting")
	Observable<UpdateUserSettingCallbackBean> updateUserSetting(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("pushSign") int pushSign, @Field("messageSign") int messageSign);

	/**
	 * Sends wearUserId first, then phone and token, and parses into MessageManageCallBackBean.
	 */
	@FormUrlEncoded
	@POST("user/getUserMessageManagerList")
	Observable<MessageManageCallBackBean> getMessageManageInitValue(@Field("wearUserId") String wearUserId,
			@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Sends the full hospital header set with the cancellation details in the body.
	 */
	@POST("api/workflow/cancel")
	Observable<InquiryCancelCallbackBean> cancelHospitalInquiry(@Header("Auth-token") String token,
			@Header("accountId") String accountId, @Header("wearUserId") String wearUserId,
			@Header("AppId") String AppId, @Body RequestBody body);

	/**
	 * A GET to user/follow/agree with no token or phone; postFollowAgree POSTs to the same path.
	 */
	@GET("user/follow/agree")
	Observable<DoctorinvitationCallbackBean> getDoctorInvitationList(@Query("wearUserId") String wearUserId,
			@Query("managerId") int managerId, @Query("isship") int isship, @Query("isapp") int isapp,
			@Query("shipid") int shipid);

	/**
	 * nickNameId is an int and always in the query with appUserId and token.
	 */
	@GET("operation/clickOneKeyRenew")
	Observable<NotDataResponseBean> bleTipsReadSimple(@Query("appUserId") String appUserId, @Query("token") String token,
			@Query("nickNameId") int nickNameId);

	/**
	 * Takes only phone and token, parsed into SystemMessagetypeListCallbackBean.
	 */
	@FormUrlEncoded
	@POST("message/getMessageTypeList")
	Observable<SystemMessagetypeListCallbackBean> getSystemMessageTypeList(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * A GET that changes state; isTop is an int and always in the query.
	 */
	@GET("wearUser/pinWearUser")
	Observable<NotDataResponseBean> pinToTop(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("wearUserId") String wearUserId, @Query("isTop") int isTop);

	/**
	 * diagnoseScheduleId and awardCredits are ints; the number of credits is whatever the caller
	 * passes.
	 */
	@FormUrlEncoded
	@POST("diagnose/awardCredits")
	Observable<NotDataResponseBean> rewardHealthCoin(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("diagnoseScheduleId") int diagnoseScheduleId, @Field("awardCredits") int awardCredits);

	/**
	 * messageId is a single string and is dropped from the form when null.
	 */
	@FormUrlEncoded
	@POST("message/removeMessage")
	Observable<NotDataResponseBean> removeSystemMessage(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("messageId") String messageId);

	/**
	 * file is a string, as in the upload calls, so the caller supplies it already encoded.
	 */
	@FormUrlEncoded
	@POST("user/submitAdvice")
	Observable<NotDataResponseToastBean> submitAdvice(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("advice") String advice, @Field("file") String file);

	/**
	 * managerId is an int and always sent with the wearer id.
	 */
	@FormUrlEncoded
	@POST("diagnose/checkDiagnose")
	Observable<CommunityDoctorIsInquiryCallback> queryCommunityDoctorInquiry(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId);

	/**
	 * phoneNum and token go as headers, appUserId as a query parameter.
	 */
	@GET("operateActivity/getBeneficiaryList")
	Observable<SelectBeneficiariesCallbackBean> getActivityBeneficiaryList(@Header("phoneNum") String phoneNum,
			@Header("token") String token, @Query("appUserId") String appUserId);

	/**
	 * A GET with phone and token in the query, parsed into HospitalAuthorizationStateCallbackBean.
	 */
	@GET("doctor/getAuthorizationState")
	Observable<HospitalAuthorizationStateCallbackBean> getHospitalAuthorizationState(@Query("phoneNum") String phoneNum,
			@Query("token") String token);

	/**
	 * country, gender, stature and weight are Integers left out when null, while nickNameId is
	 * always sent. emergencyBean and medicalHistory are plain strings, so structured data must be
	 * serialised by the caller.
	 */
	@FormUrlEncoded
	@POST("device/bindDevice")
	Observable<BindDeviceCallbackBean> bindDevice(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("deviceId") String deviceId, @Field("nickNameId") int nickNameId, @Field("country") Integer country,
			@Field("username") String username, @Field("gender") Integer gender, @Field("idCard") String idCard,
			@Field("birthday") String birthday, @Field("stature") Integer stature, @Field("weight") Integer weight,
			@Field("diallingCode") String diallingCode, @Field("wearUserPhoneNum") String wearUserPhoneNum,
			@Field("emergencyBean") String emergencyBean, @Field("medicalHistory") String medicalHistory);

	/**
	 * areaId and scope are strings; the reply bean is shared with leaderBoardShareInfoById.
	 */
	@FormUrlEncoded
	@POST("wearActivity/myRankInfo")
	Observable<LeaderBoardShareInfoCallbackBean> leaderBoardShareInfo(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("areaId") String areaId, @Field("scope") String scope);

	/**
	 * Posts deviceId to device/updateDeviceLocation and reads back only a status.
	 */
	@FormUrlEncoded
	@POST("device/updateDeviceLocation")
	Observable<NotDataResponseBean> requestPositionCommand(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("deviceId") String deviceId);

	/**
	 * Same fields as uploadFile on the uploadPhotoFile path; file is a string the caller has
	 * already encoded.
	 */
	@FormUrlEncoded
	@POST("uploadPhotoFile")
	Observable<UploadPictureCallbackBean> uploadPhotoFile(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("file") String file, @Field("fileExtName") String fileExtName);

	/**
	 * Every numeric field is a primitive int and always sent, so a caller with no value must still
	 * pass a number such as 0, which arrives as "0". The strings are dropped when null.
	 */
	@FormUrlEncoded
	@POST("wearUser/updateWearUserInfo1")
	Observable<NotDataResponseToastBean> updateWearUserInfo(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("username") String username, @Field("gender") int gender,
			@Field("idcard") String idcard, @Field("profession") String profession,
			@Field("diseaseHistory") String diseaseHistory, @Field("address") String address,
			@Field("provinceId") int provinceId, @Field("cityId") int cityId, @Field("areaId") int areaId,
			@Field("diallingCode") String diallingCode, @Field("wearUserPhoneNum") String wearUserPhoneNum,
			@Field("stature") int stature, @Field("weight") int weight, @Field("age") int age,
			@Field("isAthlete") int isAthlete);

	/**
	 * Posts subjectId and diagnoseScheduleId to diagnose/erecordUploadSuccessful and reads back
	 * only a status.
	 */
	@FormUrlEncoded
	@POST("diagnose/erecordUploadSuccessful")
	Observable<NotDataResponseBean> requestElectronicRecordList(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("subjectId") int subjectId,
			@Field("diagnoseScheduleId") int diagnoseScheduleId);

	/**
	 * phoneModel travels in the query with phone and token; Retrofit percent-encodes spaces in it.
	 */
	@GET("operation/bluetoothConfigGuide")
	Observable<BluetoothConfigGuideCallbackBean> getBluetoothConfigGuide(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("phoneModel") String phoneModel);

	/**
	 * The v2 total-read, scoped by the int messageModuleType.
	 */
	@FormUrlEncoded
	@POST("message/v2/updateModuleMsgTotalRead")
	Observable<NotDataResponseBean> updateModuleMsgTotalReadByType(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("appUserId") String appUserId,
			@Field("messageModuleType") int messageModuleType);

	/**
	 * Posts phone and token to device/removeDeviceInfo and parses into
	 * DeviceUnbindReasonCallBackBean.
	 */
	@FormUrlEncoded
	@POST("device/removeDeviceInfo")
	Observable<DeviceUnbindReasonCallBackBean> getUnbindReason(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Posts phone, wearUserId and token to device/removeDevice. removeDeviceById posts to the same
	 * path with an extra id field.
	 */
	@FormUrlEncoded
	@POST("device/removeDevice")
	Observable<DeviceOpenCloseLocationBean> getOpenCloseStatus(@Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("token") String token);

	/**
	 * Posts simNum with deviceId to device/updateDevicePhoneNum.
	 */
	@FormUrlEncoded
	@POST("device/updateDevicePhoneNum")
	Observable<NotDataResponseBean> bindBluetooth(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("deviceId") String deviceId, @Field("simNum") String simNum);

	/**
	 * oStatus is an int and always sent; handlingInfo and algObj are strings dropped when null.
	 */
	@FormUrlEncoded
	@POST("health/selfDiagnosis")
	Observable<SelfDiagnosisOperateCallbackBean> diagnosisOperate(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId,
			@Field("handlingInfo") String handlingInfo, @Field("oStatus") int oStatus, @Field("algObj") String algObj);

	/**
	 * The v2 show path; startTime and endTime are strings.
	 */
	@FormUrlEncoded
	@POST("healthButler/userDailyHabitsShow/v2")
	Observable<HealthMonthHabitRecordCallbackBean> requestMonthlyHabitRecords(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startTime") String startTime,
			@Field("endTime") String endTime);

	/**
	 * The v2 module-unread GET; getMessageHomeTypeUnread asks the v3 path with the same query
	 * values.
	 */
	@GET("message/v2/getMessageModuleUnreadInfo")
	Observable<MessageHomeUnreadCallBackBean> getMessageHomeUnread(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("appUserId") String appUserId);

	/**
	 * phoneNum and token go as headers and appUserId in the query.
	 */
	@GET("switcher/checkCustomerServiceSwitcher")
	Observable<CheckCustomerServiceSwitcherCallbackBean> getCustomerServiceSwitcher(@Header("phoneNum") String phoneNum,
			@Header("token") String token, @Query("appUserId") String appUserId);

	/**
	 * Same two fields as getFamilyRoleList, sent to getWearUserListNoHealthState.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListNoHealthState")
	Observable<FamilyPeopleCallBackBean> getFamilyRoleListSimple(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * wearUserId leads the form; the dates are strings.
	 */
	@FormUrlEncoded
	@POST("health/getTemperatureHistoryList")
	Observable<TemperDataListCallbackBean> getTemperatureHistoryList(@Field("wearUserId") String wearUserId,
			@Field("token") String token, @Field("phoneNum") String phoneNum, @Field("startDate") String startDate,
			@Field("endDate") String endDate);

	/**
	 * Takes only phone and token, parsed into SystemSettingInfoCallbackBean.
	 */
	@FormUrlEncoded
	@POST("user/systemSettings")
	Observable<SystemSettingInfoCallbackBean> getSystemSettingInfo(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * A GET to credits/fulfilTask, while requestCompleteTaskAddCredit posts taskId to
	 * credits/task/fulfilDailyTask.
	 */
	@GET("credits/fulfilTask")
	Observable<NotDataResponseBean> fulfilTask(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("taskId") String taskId);

	/**
	 * Posts wearUserId to health/isSelfDiagnosis and parses into SelfDiagnosisLicenseCallbackBean.
	 */
	@FormUrlEncoded
	@POST("health/isSelfDiagnosis")
	Observable<SelfDiagnosisLicenseCallbackBean> diagnosisLicense(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId);

	/**
	 * Returns ShareStatisticGetPointIdCallbackBean; recordShareStatistic posts an id field to
	 * buriedPoint/addBuriedPoint.
	 */
	@FormUrlEncoded
	@POST("buriedPoint/getPointId")
	Observable<ShareStatisticGetPointIdCallbackBean> getShareStatisticPointId(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * nickNameId is an int here but a String in removeAppUser.
	 */
	@FormUrlEncoded
	@POST("wearUser/removeNickName")
	Observable<NotDataResponseBean> removeNickName(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("nickNameId") int nickNameId);

	/**
	 * wearUserId and both dates are strings, each dropped from the form when null.
	 */
	@FormUrlEncoded
	@POST("health/getHealthHistory")
	Observable<MonthlyAnalysisListCallbackBean> queryMonthlyAnalysisList(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startDate") String startDate,
			@Field("endDate") String endDate);

	/**
	 * flag and vSwitch are both strings, so a null one is left out of the form.
	 */
	@FormUrlEncoded
	@POST("wearUser/voiceSwitch")
	Observable<VoicePromptAdministationData> setVoicePromptSwitch(@Field("wearUserId") String wearUserId, @Field("flag") String flag,
			@Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * appointmentId and content are strings; confirmSeekMedical posts the same appointmentId to
	 * wearUser/serviceEnd.
	 */
	@FormUrlEncoded
	@POST("wearUser/askDoubt")
	Observable<NotDataResponseBean> submitSeekMedical(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("appointmentId") String appointmentId, @Field("content") String content);

	/**
	 * A GET whose companyName and logisticsNo go in the query, percent-encoded as UTF-8 by
	 * Retrofit.
	 */
	@GET("tradeIn/sendBackLogisticsNoV2")
	Observable<NotDataResponseBean> sendBackLogisticsNo(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("orderId") String orderId, @Query("companyName") String companyName,
			@Query("logisticsNo") String logisticsNo);

	/**
	 * Same path as netTest but adds diallingCode and parses into NotDataRegisterResponseBean.
	 */
	@FormUrlEncoded
	@POST("user/checkPhoneNum")
	Observable<NotDataRegisterResponseBean> checkPhone(@Field("diallingCode") String diallingCode,
			@Field("phoneNum") String phoneNum);

	/**
	 * Takes only phone and token and reads back a status.
	 */
	@FormUrlEncoded
	@POST("user/logout")
	Observable<NotDataResponseBean> logout(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * diagnoseStatus is an int and always sent with the diagnoseId string.
	 */
	@FormUrlEncoded
	@POST("diagnose/cancelDiagnose")
	Observable<NotDataResponseBean> cancelInquiry(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("diagnoseId") String diagnoseId, @Field("diagnoseStatus") int diagnoseStatus);

	/**
	 * Same uploadFile path and names as uploadFile, with file and fileExtName first, parsed into
	 * UploadFileProtrolCallBackBean.
	 */
	@FormUrlEncoded
	@POST("uploadFile")
	Observable<UploadFileProtrolCallBackBean> getUploadFileProtocol(@Field("file") String file,
			@Field("fileExtName") String fileExtName, @Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * nickNameId sits between phone and token and is always sent.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUsersAndDeviceBasicInfo")
	Observable<DeviceDetailCallBackBean> getDeviceDetail(@Field("phoneNum") String phoneNum,
			@Field("nickNameId") int nickNameId, @Field("token") String token);

	/**
	 * Takes only token and phone, parsed into BluetoothDeviceCallbackBean.
	 */
	@FormUrlEncoded
	@POST("urinalysis/getUrineDeviceList")
	Observable<BluetoothDeviceCallbackBean> queryBluetoothDevice(@Field("token") String token,
			@Field("phoneNum") String phoneNum);

	/**
	 * Same five fields as monthPregnantRecordPregnant, sent to preparationShow.
	 */
	@FormUrlEncoded
	@POST("userDailyHabits/pregnant/preparationShow")
	Observable<HealthMonthPregnantRecordPreparationCallbackBean> monthPregnantRecordPreparation(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startTime") String startTime,
			@Field("endTime") String endTime);

	/**
	 * gender, provinceId, cityId and areaId are ints and always sent; the text fields are dropped
	 * when null.
	 */
	@FormUrlEncoded
	@POST("user/updateUserInfo")
	Observable<UpdateUserInfoCallbackBean> updateUserInfo(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("username") String username, @Field("headImg") String headImg, @Field("idiograph") String idiograph,
			@Field("birthday") String birthday, @Field("gender") int gender, @Field("email") String email,
			@Field("address") String address, @Field("provinceId") int provinceId, @Field("cityId") int cityId,
			@Field("areaId") int areaId);

	/**
	 * Takes only phone and token, parsed into BandCompleteVideoGuideDialogBean.
	 */
	@FormUrlEncoded
	@POST("wearUser/getTeachingPopUp")
	Observable<BandCompleteVideoGuideDialogBean> getBandGuideDialog(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * nickNameId is an int; the parameter order matches getHealthSugarHr.
	 */
	@FormUrlEncoded
	@POST("wearUser/getHealthHr")
	Observable<HealthDataAnalyzeCallBackBean> getHealthHrAnalyze(@Field("token") String token,
			@Field("phoneNum") String phoneNum, @Field("nickNameId") int nickNameId);

	/**
	 * pageNum is an int and always sent.
	 */
	@FormUrlEncoded
	@POST("credits/listWithDrawInfo")
	Observable<WithDrawalRecordCallBackBean> getWithDrawalRecord(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("pageNum") int pageNum);

	/**
	 * sign is a string sent with deviceId to device/notarizeUpdate.
	 */
	@FormUrlEncoded
	@POST("device/notarizeUpdate")
	Observable<DeviceOpenCloseLocationBean> notarizeUpdate(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("deviceId") String deviceId, @Field("sign") String sign);

	/**
	 * A GET with managerId as an int, always in the query.
	 */
	@GET("message/haveNewUserMsg")
	Observable<UserLeavingRefreshBean> refreshLeaveMessage(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("wearUserId") String wearUserId, @Query("managerId") int managerId);

	/**
	 * Takes the same three query values as getStandardHomePage but sends them to
	 * lifeManagement/homePage/list.
	 */
	@GET("lifeManagement/homePage/list")
	Observable<HealthHomePageStandardNewCallBack> healthHomePageStandard(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("nickNameId") int nickNameId);

	/**
	 * Posts wearUserId first to wearUser/voice and parses into VoiceOpenCloseState.
	 */
	@FormUrlEncoded
	@POST("wearUser/voice")
	Observable<VoiceOpenCloseState> getVoiceOpenCloseState(@Field("wearUserId") String wearUserId, @Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * A form post keyed by wearUserId to store/sugarInfo.
	 */
	@FormUrlEncoded
	@POST("store/sugarInfo")
	Observable<HealthSugarRenewalFeeCallBackBean> getSugarInfo(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId);

	/**
	 * ids is one string, so several ids have to be joined by the caller before the call.
	 */
	@FormUrlEncoded
	@POST("message/removeUserMsg")
	Observable<NotDataResponseBean> removeUserMsg(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("ids") String ids);

	/**
	 * erecordType is an int and always sent; subType is an Integer and dropped when null.
	 */
	@FormUrlEncoded
	@POST("health/selectErecordSubjectByType")
	Observable<ChoiceTypeofassayBean> chooseAssayType(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("erecordType") int erecordType,
			@Field("checkCategory") String checkCategory, @Field("subType") Integer subType);

	/**
	 * pageNum and status are ints and always sent.
	 */
	@FormUrlEncoded
	@POST("diagnose/diagnoseRecordList")
	Observable<CommunityDoctorSeekMedicalCallbackBean> getSeekMedicalList(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("pageNum") int pageNum,
			@Field("status") int status);

	/**
	 * state and type are ints and always sent with the wearer id.
	 */
	@FormUrlEncoded
	@POST("pregnant/checkHealthPregnantState")
	Observable<NotDataResponseBean> checkHealthPregnantState(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("state") int state,
			@Field("type") int type);

	/**
	 * Same credits/payCredits path and fields as createWeChatPayOrder, but parses into
	 * APayOrderInfoCallbackBean.
	 */
	@FormUrlEncoded
	@POST("credits/payCredits")
	Observable<APayOrderInfoCallbackBean> createAliPayOrder(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("totalMoney") int totalMoney, @Field("accountType") int accountType);

	/**
	 * A GET to credits/signIn with phone and token in the query; nothing else is sent.
	 */
	@GET("credits/signIn")
	Observable<NotDataResponseBean> completeTask(@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * The new dialling code and phone go as separate fields from the current phoneNum.
	 */
	@FormUrlEncoded
	@POST("user/updatePhoneNum")
	Observable<NotDataResponseBean> updateAccount(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("newDiallingCode") String newDiallingCode, @Field("newPhoneNum") String newPhoneNum);

	/**
	 * phoneNum and token go as headers and appUserId in the query.
	 */
	@GET("alarm/checkIsAlarm")
	Observable<CheckIsHaveWarningCallbackBean> checkIsAlarm(@Header("phoneNum") String phoneNum,
			@Header("token") String token, @Query("appUserId") String appUserId);

	/**
	 * A form post keyed by wearUserId to urinalysis/urinalysisServiceJudgment.
	 */
	@FormUrlEncoded
	@POST("urinalysis/urinalysisServiceJudgment")
	Observable<BluetoothServiceQueryCallBean> queryBluetoothService(@Field("token") String token,
			@Field("phoneNum") String phoneNum, @Field("wearUserId") String wearUserId);

	/**
	 * Posts to collect/save with the lower-case appuserId field name and isCollect as a string.
	 */
	@FormUrlEncoded
	@POST("collect/save")
	Observable<CommentListBean> requestCommentList(@Field("token") String token, @Field("appuserId") String appuserId,
			@Field("informationId") String informationId, @Field("id") String id, @Field("isCollect") String isCollect);

	/**
	 * businessType and fileType are strings in the query, dropped from the URL when null.
	 */
	@GET("oss/sts")
	Observable<OSSParameterCallbackBean> getOssUploadParameter(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("businessType") String businessType, @Query("fileType") String fileType);

	/**
	 * Same path and fields as electPhotoUpload, parsed into ElectronicIdentifySuccessBean.
	 */
	@FormUrlEncoded
	@POST("pregnant/discernAnalyze")
	Observable<ElectronicIdentifySuccessBean> requestElectronicIdentifySuccess(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("imgUrl") String imgUrl,
			@Field("erecordSubjectId") String erecordSubjectId);

	/**
	 * Sends umengToken with the device fields and no phone or password; the reply is the same
	 * LoginCallbackBean as login.
	 */
	@FormUrlEncoded
	@POST("user/login4Umeng")
	Observable<LoginCallbackBean> loginQuick(@Field("phoneBrand") String phoneBrand,
			@Field("appVersion") String appVersion, @Field("umengToken") String umengToken,
			@Field("uniqueId") String uniqueId);

	/**
	 * Posts userAddressId to user/setDefaultAddress; the int is always sent.
	 */
	@FormUrlEncoded
	@POST("user/setDefaultAddress")
	Observable<NotDataResponseBean> confirmStartTakingMedicine(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("userAddressId") int userAddressId);

	/**
	 * Takes only token and phone, parsed into DoctorRegionCallBackBean.
	 */
	@FormUrlEncoded
	@POST("doctor/areaLinkage")
	Observable<DoctorRegionCallBackBean> getRegionList(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * Posts platformId to user/unbindThirdPlatform.
	 */
	@FormUrlEncoded
	@POST("user/unbindThirdPlatform")
	Observable<NotDataResponseBean> modifySetting(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("platformId") String platformId);

	/**
	 * informationId is an int here but a String in the other information calls.
	 */
	@FormUrlEncoded
	@POST("comment/save")
	Observable<CommentListBean> requestComment(@Field("token") String token, @Field("appuserId") String appuserId,
			@Field("informationId") int informationId, @Field("commentInfo") String commentInfo);

	/**
	 * Sends Auth-token and accountId headers with the body as built.
	 */
	@POST("banner/query")
	Observable<ValueaddedServiceBannerBean> getValueaddedServiceBanner(@Header("Auth-token") String token,
			@Header("accountId") String accountId, @Body RequestBody body);

	/**
	 * Posts ids to collect/cancelCollection and parses into CommentListBean.
	 */
	@FormUrlEncoded
	@POST("collect/cancelCollection")
	Observable<CommentListBean> getCollectionComments(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("ids") String ids);

	/**
	 * query leads the form, ahead of phone and token.
	 */
	@FormUrlEncoded
	@POST("user/searchQuestion")
	Observable<MyCustomerListCallbackBean> getCustomerList(@Field("query") String query, @Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * A GET that clears data, with all three values in the query.
	 */
	@GET("wearUser/clearWearUserAddress")
	Observable<NotDataResponseToastBean> clearWearUserAddress(@Query("token") String token,
			@Query("phoneNum") String phoneNum, @Query("wearUserId") String wearUserId);

	/**
	 * medalIds is one string; several ids have to be joined by the caller.
	 */
	@FormUrlEncoded
	@POST("medal/fulfilMedalTask")
	Observable<MedalGainCallbackBean> requestMedalGain(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("medalIds") String medalIds);

	/**
	 * Marks the messages in the ids string read; removeUserMsg takes the same field.
	 */
	@FormUrlEncoded
	@POST("message/updateUserMsgReaded")
	Observable<NotDataResponseBean> updateUserMsgReaded(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("ids") String ids);

	/**
	 * Takes only token and phone, parsed into CounseTitleListBean.
	 */
	@FormUrlEncoded
	@POST("information/instructions/category")
	Observable<CounseTitleListBean> requestCounsellingOperationGuide(@Field("token") String token,
			@Field("phoneNum") String phoneNum);

	/**
	 * A GET with token, phone and wearUserId in the query.
	 */
	@GET("doctor/invite/list")
	Observable<DoctorinvitationNewCallbackBean> getInvitedDoctorList(@Query("token") String token,
			@Query("phoneNum") String phoneNum, @Query("wearUserId") String wearUserId);

	/**
	 * nickNameId is an int and always sent.
	 */
	@FormUrlEncoded
	@POST("standard/readRenewServicesTips")
	Observable<NotDataResponseBean> serviceRenewTipsRead(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("nickNameId") int nickNameId);

	/**
	 * A form post keyed by wearUserId to pregnant/getHealthReportList.
	 */
	@FormUrlEncoded
	@POST("pregnant/getHealthReportList")
	Observable<HealthReportListPregnantNewCallbackBean> getHealthReportListPregnant(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId);

	/**
	 * Same fields as updateEmergencyContact without emergencyId.
	 */
	@FormUrlEncoded
	@POST("wearUser/addEmergency")
	Observable<NotDataResponseBean> addEmergencyContact(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("emergencyPeople") String emergencyPeople,
			@Field("diallingCode") String diallingCode, @Field("emergencyPhone") String emergencyPhone,
			@Field("whetherNotice") int whetherNotice, @Field("emergencyType") int emergencyType);

	/**
	 * A form post keyed by wearUserId that reads back only a status.
	 */
	@FormUrlEncoded
	@POST("urinalysis/startUrinalysisService")
	Observable<NotDataResponseBean> startUrinalysisService(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId);

	/**
	 * type is an int and always sent with the dialling code, phone and checkCode.
	 */
	@FormUrlEncoded
	@POST("user/verifyCheckCode")
	Observable<NotDataResponseBean> registerCheckoutCode(@Field("diallingCode") String diallingCode,
			@Field("phoneNum") String phoneNum, @Field("type") int type, @Field("checkCode") String checkCode);

	/**
	 * Takes only token and phone, parsed into SearchRecommendBean.
	 */
	@FormUrlEncoded
	@POST("store/searchRecommend")
	Observable<SearchRecommendBean> requestSearchRecommend(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * A GET with phone and token in the query, parsed into MyTastCenterCallbackBean.
	 */
	@GET("credits/taskCenter")
	Observable<MyTastCenterCallbackBean> getMyTaskCenter(@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * Posts erecordId to health/deleteSubjectInfoById and reads back only a status.
	 */
	@FormUrlEncoded
	@POST("health/deleteSubjectInfoById")
	Observable<NotDataResponseBean> requestElectronicOperation(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("erecordId") String erecordId);

	/**
	 * Posts to getForeignMedicalHistory; getMedicalHistory posts the same two fields to
	 * getMedicalHistory and parses into the same bean.
	 */
	@FormUrlEncoded
	@POST("wearUser/getForeignMedicalHistory")
	Observable<MedicalHistoryCallBack> getMedicalHistoryDetail(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Same three query values as getStandardHomePage, sent to female/homePage.
	 */
	@GET("female/homePage")
	Observable<HealthHomePagePregnantCallBack> healthHomePagePregnant(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("nickNameId") int nickNameId);

	/**
	 * A GET with appUserId, wearUserId, token and phone in the query.
	 */
	@GET("robot/jump/report/list")
	Observable<RobotJumpReportListCallbackBean> getRobotJumpReportList(@Query("appUserId") String appUserId,
			@Query("wearUserId") String wearUserId, @Query("token") String token, @Query("phoneNum") String phoneNum);

	/**
	 * A GET with phone and token in the query, parsed into PersonalCenterCallbackBean.
	 */
	@GET("user/myCenter")
	Observable<PersonalCenterCallbackBean> getPersonalCenter(@Query("phoneNum") String phoneNum, @Query("token") String token);

	/**
	 * Same fields as bindCheckDevice, sent to the checkDevice/updateDevice path.
	 */
	@FormUrlEncoded
	@POST("device/checkDevice/updateDevice")
	Observable<ChangeCheckDeviceCallbackBean> changeCheckDevice(@Field("token") String token,
			@Field("phoneNum") String phoneNum, @Field("deviceId") String deviceId,
			@Field("deviceCheckCode") String deviceCheckCode, @Field("nickNameId") int nickNameId);

	/**
	 * Same two fields as deleteAppUser, sent to the check path.
	 */
	@FormUrlEncoded
	@POST("user/checkDeleteAppUser")
	Observable<NotDataResponseBean> checkDeleteAppUser(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Sends token and phoneNum headers with the body as built.
	 */
	@POST("information/getVideoListFeeds")
	Observable<TiktokCallBackBean> getTiktokCallback(@Header("token") String token, @Header("phoneNum") String phoneNum,
			@Body RequestBody body);

	/**
	 * Takes no parameters, so no token or phone number goes with the request.
	 */
	@GET("getArea")
	Observable<AddressDataCallbackBean> getAddressData();

	/**
	 * file is a string the caller has already encoded, and fileExtName goes with it.
	 */
	@FormUrlEncoded
	@POST("wearUser/uploadServiceAgreement")
	Observable<UploadUserProtrolCallBackBean> uploadServiceAgreement(@Field("file") String file,
			@Field("fileExtName") String fileExtName, @Field("wearUserId") String wearUserId,
			@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * A GET with phone, token and appUserId in the query.
	 */
	@GET("aiAgentModule/getAgentAppWearUserInfoList")
	Observable<WearUserByAppUserIdCallbackBean> getWearUserListByAppUserId(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("appUserId") String appUserId);

	/**
	 * Takes only token and phone, parsed into MyOrderInfoNewCallback.
	 */
	@FormUrlEncoded
	@POST("personalOrderForm/getOrderFormList")
	Observable<MyOrderInfoNewCallback> getOrderList(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * Takes only token and phone, parsed into DoctorDepartmentCallBackBean.
	 */
	@FormUrlEncoded
	@POST("doctor/departmentLinkage")
	Observable<DoctorDepartmentCallBackBean> getDepartmentList(@Field("token") String token,
			@Field("phoneNum") String phoneNum);

	/**
	 * Takes only phone and token, parsed into PregnantManageCallBackBean.
	 */
	@FormUrlEncoded
	@POST("pregnant/pregnantConfigList")
	Observable<PregnantManageCallBackBean> getPregnantManageList(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Sends an Auth-token header and the body as built to the realtime execute path.
	 */
	@POST("lifeManagement/realtime/action/execute")
	Observable<NotDataResponseBean> actionAdviceExecute(@Header("Auth-token") String token, @Body RequestBody body);

	/**
	 * cid is an int and always sent with the wearer and image URL.
	 */
	@FormUrlEncoded
	@POST("health/archives/onlyUploadArchives")
	Observable<ElectronicPhotoUploadBean> uploadElectronicPhoto(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("imgUrl") String imgUrl,
			@Field("cid") int cid);

	/**
	 * Posts informationId as a string and parses into NewsDetailCallbackBean.
	 */
	@FormUrlEncoded
	@POST("store/getInformation")
	Observable<NewsDetailCallbackBean> requestNewsDetail(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("informationId") String informationId);

	/**
	 * Same five fields as queryMonthlyAnalysisList, sent to pregnant/getHealthHistory.
	 */
	@FormUrlEncoded
	@POST("pregnant/getHealthHistory")
	Observable<MonthlyAnalysisPregnantListCallbackBean> queryMonthlyAnalysisPregnantList(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("startDate") String startDate,
			@Field("endDate") String endDate);

	/**
	 * diagnoseScheduleId is an int and always sent.
	 */
	@FormUrlEncoded
	@POST("diagnose/startTakingMedicine")
	Observable<NotDataResponseBean> startTakingMedicine(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("diagnoseScheduleId") int diagnoseScheduleId);

	/**
	 * A form post of wearUserId and deviceId, parsed into HealthisOpenCloseLocationBean.
	 */
	@FormUrlEncoded
	@POST("device/isOpenLocation")
	Observable<HealthisOpenCloseLocationBean> isOpenLocation(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("deviceId") String deviceId);

	/**
	 * Same two fields as getMedicalHistoryDetail, sent to wearUser/getMedicalHistory.
	 */
	@FormUrlEncoded
	@POST("wearUser/getMedicalHistory")
	Observable<MedicalHistoryCallBack> getMedicalHistory(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Posts commentId to comment/delete and parses into CommentListBean.
	 */
	@FormUrlEncoded
	@POST("comment/delete")
	Observable<CommentListBean> getVideoComments(@Field("token") String token, @Field("appuserId") String appuserId,
			@Field("commentId") String commentId);

	/**
	 * A GET with phone, token and appUserId in the query.
	 */
	@GET("message/v2/getMessageQuickEntranceInfo")
	Observable<MessageQuickEntranceCallBackBean> getMessageQuickEntrance(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("appUserId") String appUserId);

	/**
	 * Same device fields as loginByVerifyCode, with password in place of checkCode.
	 */
	@FormUrlEncoded
	@POST("user/login")
	Observable<LoginCallbackBean> login(@Field("diallingCode") String diallingCode, @Field("phoneNum") String phoneNum,
			@Field("password") String password, @Field("uniqueId") String uniqueId,
			@Field("phoneBrand") String phoneBrand, @Field("hmsPushToken") String hmsPushToken,
			@Field("appVersion") String appVersion, @Field("secretKey") String secretKey);

	/**
	 * Takes only phone and token, parsed into FamilyBandRelationCallbackBean.
	 */
	@FormUrlEncoded
	@POST("wearUser/getRelationshipList")
	Observable<FamilyBandRelationCallbackBean> getRelationList(@Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Same device/removeDevice path as getOpenCloseStatus, plus an id field.
	 */
	@FormUrlEncoded
	@POST("device/removeDevice")
	Observable<DeviceOpenCloseLocationBean> removeDeviceById(@Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("id") String id, @Field("token") String token);

	/**
	 * phoneNum and token go as headers, the three ids as query parameters.
	 */
	@GET("operateActivity/sendGift")
	Observable<NotDataResponseBean> sendGift(@Header("phoneNum") String phoneNum, @Header("token") String token,
			@Query("appUserId") String appUserId, @Query("prizeHistoryId") String prizeHistoryId,
			@Query("beneficialWearUserId") String beneficialWearUserId);

	/**
	 * shareType and shareSite are ints and always sent; shareContent is free text.
	 */
	@FormUrlEncoded
	@POST("buriedPoint/addBuriedPoint")
	Observable<NotDataResponseBean> recordShareStatistic(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("id") String id, @Field("appUserId") String appUserId, @Field("shareType") int shareType,
			@Field("shareContent") String shareContent, @Field("shareSite") int shareSite);

	/**
	 * Sends token and phoneNum headers with the body as built.
	 */
	@POST("information/getVideoInfoById")
	Observable<TiktokDetailCallbackBean> getTiktokDetail(@Header("token") String token,
			@Header("phoneNum") String phoneNum, @Body RequestBody body);

	/**
	 * totalMoney is an int and always sent; checkCode goes with it.
	 */
	@FormUrlEncoded
	@POST("credits/applyDrawMoney")
	Observable<WithDrawalCallBackBean> withDrawal(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("totalMoney") int totalMoney, @Field("checkCode") String checkCode);

	/**
	 * Sets one prompt by promptId; updateMedicationReminder sets promptStatus for a whole wearer.
	 */
	@FormUrlEncoded
	@POST("wearUser/promptMedicalSwitch")
	Observable<NotDataResponseBean> setPromptSwitch(@Field("promptId") String promptId,
			@Field("promptStatus") int promptStatus, @Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Takes only phone and token, parsed into MedalCallbackBean.
	 */
	@FormUrlEncoded
	@POST("medal/getMedalShareInfo")
	Observable<MedalCallbackBean> getMedalShareInfo(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Sends one date string for the wearer and parses into HealthPregnantRecordDailyCallbackBean.
	 */
	@FormUrlEncoded
	@POST("userDailyHabits/pregnant/seeUserDailyHabits")
	Observable<HealthPregnantRecordDailyCallbackBean> pregnantRecordDaily(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("date") String date);

	/**
	 * A GET whose reportComments and pictureUrl go in the query, percent-encoded by Retrofit.
	 */
	@GET("user/submitReport")
	Observable<NoDataCallbackBean> submitReport(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("appUserId") String appUserId, @Query("reportComments") String reportComments,
			@Query("pictureUrl") String pictureUrl);

	/**
	 * Takes only phone and token, parsed into ForeignCountryCallBack.
	 */
	@FormUrlEncoded
	@POST("wearUser/country")
	Observable<ForeignCountryCallBack> getForeignCountry(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * specsId picks the variant to exchange for the wearer.
	 */
	@FormUrlEncoded
	@POST("credits/goodsExchange")
	Observable<NotDataResponseBean> requestIntegralExchangeDownOrder(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("specsId") String specsId);

	/**
	 * phoneType is an int and always sent; phoneNum is dropped when null, so the call can go out
	 * with no user.
	 */
	@FormUrlEncoded
	@POST("initialization")
	Observable<VersionInfoCallbackBean> getVersionInfo(@Field("phoneType") int phoneType,
			@Field("phoneNum") String phoneNum, @Field("appVersion") String appVersion);

	/**
	 * type is an int and always sent; the password travels as a form field, not in the query.
	 */
	@FormUrlEncoded
	@POST("user/resetPassword")
	Observable<ResetPwdCallbackBean> resetPwd(@Field("diallingCode") String diallingCode,
			@Field("phoneNum") String phoneNum, @Field("type") int type, @Field("checkCode") String checkCode,
			@Field("password") String password, @Field("phoneBrand") String phoneBrand,
			@Field("hmsPushToken") String hmsPushToken, @Field("appVersion") String appVersion);

	/**
	 * A GET to user/leaveMsgHistory; managerId and pageNo are ints and always in the query.
	 */
	@GET("user/leaveMsgHistory")
	Observable<UserLeavingAMessageBean> submitLeaveMessage(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("wearUserId") String wearUserId, @Query("managerId") int managerId,
			@Query("doctorName") String doctorName, @Query("photo") String photo, @Query("pageNo") int pageNo);

	/**
	 * managerId and type are ints and always sent; content is free text.
	 */
	@FormUrlEncoded
	@POST("user//leaveMsgToDoctor")
	Observable<SubmitFeedbackInfoCallbackBean> leaveMsgToDoctor(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("content") String content, @Field("wearUserId") String wearUserId,
			@Field("managerId") int managerId, @Field("type") int type);

	/**
	 * status and remindSetting are Integers dropped when null, so either setting can be left out.
	 */
	@FormUrlEncoded
	@POST("pregnant/updatePregnantConfig")
	Observable<NotDataResponseBean> updatePregnantConfig(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("status") Integer status,
			@Field("configParam") String configParam, @Field("remindSetting") Integer remindSetting,
			@Field("remindTime") String remindTime);

	/**
	 * Posts only promptId with the credentials.
	 */
	@FormUrlEncoded
	@POST("wearUser/deletePromptMedical")
	Observable<NotDataResponseBean> deleteMedicationPrompt(@Field("promptId") String promptId,
			@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * trend is an int and always in the query, with createDate as a string.
	 */
	@GET("healthTips/getHealthTipsList")
	Observable<HealthTipsCallbackBean> healthTips(@Query("phoneNum") String phoneNum, @Query("token") String token,
			@Query("wearUserId") String wearUserId, @Query("createDate") String createDate, @Query("trend") int trend);

	/**
	 * wearUserId sits between phone and token in the form.
	 */
	@FormUrlEncoded
	@POST("wearUser/getAppUserList")
	Observable<RelevanlyAppCallBackBean> getRelevantApp(@Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("token") String token);

	/**
	 * nickNameId is an int and always sent with deviceId and deviceCheckCode.
	 */
	@FormUrlEncoded
	@POST("device/checkDevice/bindDevice")
	Observable<BindCheckDeviceCallbackBean> bindCheckDevice(@Field("token") String token,
			@Field("phoneNum") String phoneNum, @Field("deviceId") String deviceId,
			@Field("deviceCheckCode") String deviceCheckCode, @Field("nickNameId") int nickNameId);

	/**
	 * temperaturePassword and appUserId travel as form fields with the wearer.
	 */
	@FormUrlEncoded
	@POST("healthServices/temperature/draw")
	Observable<NotDataResponseBean> requestOpenTemperatureService(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("temperaturePassword") String temperaturePassword,
			@Field("appUserId") String appUserId);

	/**
	 * appointmentStatus is an int and always sent.
	 */
	@FormUrlEncoded
	@POST("wearUser/serviceEnd")
	Observable<NotDataResponseBean> confirmSeekMedical(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("appointmentId") String appointmentId, @Field("appointmentStatus") int appointmentStatus);

	/**
	 * Posts orderId to store/cancelRefund.
	 */
	@FormUrlEncoded
	@POST("store/cancelRefund")
	Observable<NotDataResponseBean> cancelRefund(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("orderId") String orderId);

	/**
	 * pageNum and channelType are strings and dropped when null.
	 */
	@FormUrlEncoded
	@POST("information/getInformationList")
	Observable<CounseListBean> requestCounsellingList(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("pageNum") String pageNum, @Field("channelType") String channelType);

	/**
	 * diagnoseScheduleId is an int and always sent.
	 */
	@FormUrlEncoded
	@POST("diagnose/remindDoctor")
	Observable<NotDataResponseBean> remindDoctor(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("diagnoseScheduleId") int diagnoseScheduleId);

	@FormUrlEncoded
	@POST("user/follow/agree")
	Observable<NotDataResponseBean> postFollowAgree(@Query("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId, @Field("managerId") int managerId, @Field("isapp") int isapp,
			@Field("isship") int isship, @Field("shipid") int shipid);

	/**
	 * nickNameId is an int and always in the query with the ids.
	 */
	@GET("healthMix/determine/bindingStatus")
	Observable<WearerInformationCallBackBean> getWearerInformation(@Query("appUserId") String appUserId,
			@Query("token") String token, @Query("wearUserId") String wearUserId, @Query("nickNameId") int nickNameId);

	/**
	 * A GET with phone, token and wearUserId in the query.
	 */
	@GET("wearActivity/rankQrCode")
	Observable<LeaderBoardShareInfoCallbackBean> leaderBoardShareInfoById(@Query("phoneNum") String phoneNum,
			@Query("token") String token, @Query("wearUserId") String wearUserId);

	/**
	 * Same vSwitch form as queryLossPrompt, sent to reminderOfDisconnectedVibration.
	 */
	@FormUrlEncoded
	@POST("wearUser/reminderOfDisconnectedVibration")
	Observable<VoicePromptAdministationData> queryDisconnectPrompt(@Field("wearUserId") String wearUserId,
			@Field("deviceId") String deviceId, @Field("vSwitch") String vSwitch, @Field("phoneNum") String phoneNum,
			@Field("token") String token);

	/**
	 * Same path and fields as reportElectronicImage, parsed into ElectronicIdentifySuccessBean.
	 */
	@FormUrlEncoded
	@POST("health/discernAnalyze")
	Observable<ElectronicIdentifySuccessBean> requestElectronicIdentifyForm(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("imgUrl") String imgUrl,
			@Field("erecordSubjectId") String erecordSubjectId);

	/**
	 * cid is an int and always sent with wearUserId.
	 */
	@FormUrlEncoded
	@POST("health/archives/getSubjectByClassifyId")
	Observable<LaboratoryBean> laboratoryList(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("cid") int cid, @Field("wearUserId") String wearUserId);

	/**
	 * A form post keyed by wearUserId to pregnant/pregnantConfigInfo.
	 */
	@FormUrlEncoded
	@POST("pregnant/pregnantConfigInfo")
	Observable<PregnantManageSettingInfoCallBackBean> getPregnantManageInfo(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId);

	/**
	 * Posts wearUserId to device/changeShowDialog and reads back a status.
	 */
	@FormUrlEncoded
	@POST("device/changeShowDialog")
	Observable<NotDataResponseBean> queryBluetoothBindState(@Field("token") String token, @Field("phoneNum") String phoneNum,
			@Field("wearUserId") String wearUserId);

	/**
	 * managerId is an int and always sent; the history and symptom texts are dropped when null.
	 */
	@FormUrlEncoded
	@POST("diagnose/makeAnAppointmentDiagnose")
	Observable<InquiryCallbackBean> submitInquiry(@Field("phoneNum") String phoneNum,
			@Field("token") String token, @Field("wearUserId") String wearUserId, @Field("managerId") int managerId,
			@Field("symptomDescriptions") String symptomDescriptions, @Field("allergicHistory") String allergicHistory,
			@Field("medicalHistory") String medicalHistory, @Field("takeMedication") String takeMedication,
			@Field("planForPregnancy") String planForPregnancy);

	/**
	 * A GET with token and phone in the query, parsed into IntegralExchangeCallbackBean.
	 */
	@GET("credits/creditsShop")
	Observable<IntegralExchangeCallbackBean> requestValueAddServiceList(@Query("token") String token, @Query("phoneNum") String phoneNum);

	/**
	 * The user's wearers who may be given the goods, for goodsId.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListForOrganRisk")
	Observable<OrganRiskWearUserCallbackBean> getOrganRiskWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token, @Field("goodsId") String goodsId);

	/**
	 * The user's wearers who may be given the goods.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListForTea")
	Observable<HerbalTeaChoiceWearerCallBackBean> getHerbalTeaWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * The user's wearers who may be given the goods.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListForSugar")
	Observable<SugarWearUserInfoCallBackBean> getSugarWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * The user's wearers who may be given the goods.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListForVip")
	Observable<VIP_PurchaseCallbackBean> getVipWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * The user's wearers who may be given the goods.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListForRenew")
	Observable<WatchRenewUserInfoCallBackBean> getWatchRenewWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * The user's wearers who may be given the goods.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListForPregnant")
	Observable<PregnantWearUserChoiceCallBackBean> getPregnantWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * The user's wearers who may be given the goods.
	 */
	@FormUrlEncoded
	@POST("wearUser/getWearUserListForUrinalysis")
	Observable<UrineTestChoiceWearerCallBackBean> getUrinalysisWearUsers(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * Adds a beneficiary by the number of the device the wearer wears; data.result tells whether it was added,
	 * data.message why not.
	 */
	@FormUrlEncoded
	@POST("wearUser/addWearUser")
	Observable<OtherAddWearUserCallBackBean> addWearUser(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("deviceId") String deviceId);

	/**
	 * Whether the wearer may be bought for; data.result tells, data.message why not.
	 */
	@FormUrlEncoded
	@POST("wearUser/checkWearUser")
	Observable<OtherAddWearUserCallBackBean> checkWearUser(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("wearUserType") int wearUserType, @Field("deviceId") String deviceId);

	/**
	 * The value-added goods of the shop.
	 */
	@FormUrlEncoded
	@POST("store/getValueAddedGoodsList")
	Observable<ValueaddedServicebean> getValueAddedGoodsList(@Field("phoneNum") String phoneNum, @Field("token") String token);

	/**
	 * The service a wearer has of the goods and the user's health gold; wearUserId may be empty.
	 */
	@FormUrlEncoded
	@POST("store/getRechargeInfo")
	Observable<ShoppingVipRechargeCallBackBean> getRechargeInfo(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId);

	/**
	 * The goods' detail page and prices; wearUserId may be empty.
	 */
	@FormUrlEncoded
	@POST("store/getGoodsDetail")
	Observable<ShoppingDetailUrlCallBackBean> getGoodsDetail(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("goodsId") String goodsId, @Field("wearUserId") String wearUserId);

	/**
	 * The set meal goods' detail with its service types.
	 */
	@FormUrlEncoded
	@POST("store/getSetMealDetail")
	Observable<ShoppingDetailPatentCallBackBean> getSetMealDetail(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("goodsId") String goodsId, @Field("wearUserId") String wearUserId);

	/**
	 * The herbal tea or meals goods.
	 */
	@FormUrlEncoded
	@POST("store/getHerbalTeaInfo")
	Observable<ShoppingHerbalTeaInfoBean> getHerbalTeaInfo(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("teaOrMealsId") String teaOrMealsId);

	/**
	 * The price of a service order as the server reckons it (coupon, health gold, old-user discount);
	 * payType 1 Alipay, 2 WeChat Pay. Amounts are in fen.
	 */
	@FormUrlEncoded
	@POST("store/calcServicePrice")
	Observable<CalcPriceCallbackBean> calcServicePrice(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("number") int number, @Field("totalMoney") int totalMoney, @Field("goodsType") String goodsType,
			@Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId,
			@Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId,
			@Field("creditsDeduction") int creditsDeduction, @Field("oldUserDiscount") int oldUserDiscount,
			@Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId, @Field("payType") int payType);

	/**
	 * Creates a service order paid by Alipay; data.orderFormId is its number, data.orderInfo what Alipay takes.
	 */
	@FormUrlEncoded
	@POST("store/createAliPayServiceOrder")
	Observable<APayOrderInfoCallbackBean> createAliPayServiceOrder(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("number") int number, @Field("totalMoney") int totalMoney, @Field("goodsType") String goodsType,
			@Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId,
			@Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId,
			@Field("creditsDeduction") int creditsDeduction, @Field("oldUserDiscount") int oldUserDiscount,
			@Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId);

	/**
	 * Creates a service order paid by WeChat Pay; orderNumber is its number, the rest what WeChat Pay takes.
	 */
	@FormUrlEncoded
	@POST("store/createWeChatPayServiceOrder")
	Observable<WeChatPayOrderInfoCallbackBean> createWeChatPayServiceOrder(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("number") int number, @Field("totalMoney") int totalMoney, @Field("goodsType") String goodsType,
			@Field("buyerType") int buyerType, @Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId,
			@Field("type") int type, @Field("totalMoneyBefore") int totalMoneyBefore, @Field("deviceId") String deviceId,
			@Field("creditsDeduction") int creditsDeduction, @Field("oldUserDiscount") int oldUserDiscount,
			@Field("picUrl") String picUrl, @Field("source") int source, @Field("discountCouponId") String discountCouponId);

	/**
	 * The price of an order of goods sent to an address, as the server reckons it; payType 1 Alipay, 2 WeChat Pay.
	 */
	@FormUrlEncoded
	@POST("store/calcGoodsPrice")
	Observable<CalcPriceCallbackBean> calcGoodsPrice(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId, @Field("buyerType") int buyerType,
			@Field("goodsCount") int goodsCount, @Field("singlePrice") int singlePrice, @Field("receiptName") String receiptName,
			@Field("receiptPhone") String receiptPhone, @Field("address") String address, @Field("provinceId") String provinceId,
			@Field("cityId") String cityId, @Field("districtId") String districtId, @Field("colorId") int colorId,
			@Field("totalMoney") int totalMoney, @Field("deliveryMoney") int deliveryMoney,
			@Field("brokenScreenId") String brokenScreenId, @Field("watchstrapId") String watchstrapId,
			@Field("creditsDeduction") int creditsDeduction, @Field("picUrl") String picUrl, @Field("source") int source,
			@Field("discountCouponId") String discountCouponId, @Field("payType") int payType);

	/**
	 * Creates an order of goods sent to an address, paid by Alipay.
	 */
	@FormUrlEncoded
	@POST("store/createAliPayGoodsOrder")
	Observable<APayOrderInfoCallbackBean> createAliPayGoodsOrder(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId, @Field("buyerType") int buyerType,
			@Field("goodsCount") int goodsCount, @Field("singlePrice") int singlePrice, @Field("receiptName") String receiptName,
			@Field("receiptPhone") String receiptPhone, @Field("address") String address, @Field("provinceId") String provinceId,
			@Field("cityId") String cityId, @Field("districtId") String districtId, @Field("colorId") int colorId,
			@Field("totalMoney") int totalMoney, @Field("deliveryMoney") int deliveryMoney,
			@Field("brokenScreenId") String brokenScreenId, @Field("watchstrapId") String watchstrapId,
			@Field("creditsDeduction") int creditsDeduction, @Field("picUrl") String picUrl, @Field("source") int source,
			@Field("discountCouponId") String discountCouponId);

	/**
	 * Creates an order of goods sent to an address, paid by WeChat Pay.
	 */
	@FormUrlEncoded
	@POST("store/createWeChatPayGoodsOrder")
	Observable<WeChatPayOrderInfoCallbackBean> createWeChatPayGoodsOrder(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("goodsId") String goodsId, @Field("buyerType") int buyerType,
			@Field("goodsCount") int goodsCount, @Field("singlePrice") int singlePrice, @Field("receiptName") String receiptName,
			@Field("receiptPhone") String receiptPhone, @Field("address") String address, @Field("provinceId") String provinceId,
			@Field("cityId") String cityId, @Field("districtId") String districtId, @Field("colorId") int colorId,
			@Field("totalMoney") int totalMoney, @Field("deliveryMoney") int deliveryMoney,
			@Field("brokenScreenId") String brokenScreenId, @Field("watchstrapId") String watchstrapId,
			@Field("creditsDeduction") int creditsDeduction, @Field("picUrl") String picUrl, @Field("source") int source,
			@Field("discountCouponId") String discountCouponId);

	/**
	 * Takes the health gold an order used once it is paid.
	 */
	@FormUrlEncoded
	@POST("credits/deductOrderCredits")
	Observable<NotDataResponseBean> deductOrderCredits(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("orderNumber") String orderNumber);

	/**
	 * The wearer's sleep calendar between two dates; months lists the months shown ("yyyy-MM", comma separated).
	 */
	@FormUrlEncoded
	@POST("health/getSleepCalendar")
	Observable<SleepCalendarCallbackBean> getSleepCalendar(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("startDate") String startDate, @Field("endDate") String endDate,
			@Field("months") String months);

	/**
	 * skin is the index of the figure chosen for the wearer.
	 */
	@FormUrlEncoded
	@POST("wearUser/updateWearUserSkin")
	Observable<NotDataResponseBean> updateWearUserSkin(@Field("phoneNum") String phoneNum, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("skin") int skin);

	/**
	 * Whether the paid order opens a management camp: data.type is 1 for a camp order. Read as a raw body.
	 */
	@FormUrlEncoded
	@POST("store/isAllCampServiceOrder")
	Observable<ResponseBody> isAllCampServiceOrder(@Field("orderId") String orderId, @Field("token") String token,
			@Field("wearUserId") String wearUserId, @Field("appUserId") String appUserId);

}
