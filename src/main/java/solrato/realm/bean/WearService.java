/*
 * Holds one user's service record as a Realm object: a string user id, an int id, a VIP switch and
 * a list of further switches, each an int with a start time and an end time kept as strings. Every
 * public getX and setX method delegates to the matching realmGet$ or realmSet$ method instead of
 * touching a field. That lets the same calls work on a plain instance and on Realm's proxy
 * subclass, which overrides those methods to use storage. The constructor runs first so a proxy
 * gets its Realm context. No method here computes or validates anything.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_WearServiceRealmProxyInterface;

/**
 * <p> describe: 穿戴权益信息
 */
public class WearService extends RealmObject implements solrato_realm_bean_WearServiceRealmProxyInterface {
    //用户ID
    private String wearUserId;
    /**
     * Int id stored next to wearUserId. No annotation here marks it as a primary key, so this
     * class does not make ids unique, and an id that was never set reads as 0.
     */
    private int id;
    //是否开通VIP
    private int isVip;
    //vip开始时间
    private String vipStartTime;
    //vip结束时间
    private String vipEndTime;
    //是否妊娠
    private int isPregnant;
    //妊娠开始时间
    private String pregnantStartTime;
    //妊娠结束时间
    private String pregnantEndTime;
    //呼吸
    private int isBreathe;
    //呼吸开始时间
    private String breatheStartTime;
    //呼吸结束时间
    private String breatheEndTime;
    //血压
    private int isBp;
    //血压开始时间
    private String bpStartTime;
    //血压结束时间
    private String bpEndTime;
    /**
     * One of several switches stored as a plain int. Any value is kept as given and the class
     * gives no value a meaning, so a default 0 and a 0 written by a caller look the same.
     */
    private int isCancer;
    /**
     * Start and end times are free text. Nothing here parses them, checks their format or checks
     * that the start comes before the end, and either may be null because no annotation makes the
     * column required.
     */
    private String cancerStartTime;
    private String cancerEndTime;
    /**
     * Same trio as isCancer: an int switch with two time strings, read and written only through
     * getIsUa, setIsUa and the matching time accessors.
     */
    private int isUa;
    private String uaStartTime;
    private String uaEndTime;
    /**
     * Another int switch with its own start and end strings. Each trio is independent, so setting
     * isTcpd does not touch any time field.
     */
    private int isTcpd;
    private String tcpdStartTime;
    private String tcpdEndTime;
    //尿常规
    private int isUrinalysis;
    //尿常规开始时间
    private String urinalysisStartTime;
    //尿常规结束时间
    private String urinalysisEndTime;
    /**
     * Like the trios above, isAs and isBf each pair an int switch with two nullable time strings,
     * and they share no logic with each other.
     */
    private int isAs;
    private String asStartTime;
    private String asEndTime;
    private int isBf;
    private String bfStartTime;
    private String bfEndTime;
    //血氧
    private int isBo;
    //血氧开始时间
    private String boStartTime;
    //血氧结束时间
    private String boEndTime;
    //疾病预测能力
    private int isDiseasePrediction;
    //疾病预测能力开始时间
    private String diseasePredictionStartTime;
    //疾病预测能力结束时间
    private String diseasePredictionEndTime;
    //健康分析历史
    private int isHealthAnalysisHistory;
    //健康分析历史开始时间
    private String healthAnalysisHistoryStartTime;
    //健康分析历史结束时间
    private String healthAnalysisHistoryEndTime;
    /**
     * As with every switch here, isPi is an int, not a boolean, so callers must agree on which
     * values count as active.
     */
    private int isPi;
    private String piStartTime;
    private String piEndTime;
    /**
     * The isXnAlarm trio has no link in code to the XnAlarm class; neither one refers to the
     * other.
     */
    private int isXnAlarm;
    private String xnAlarmStartTime;
    private String xnAlarmEndTime;
    //脏器提醒
    private int isOrganRemind;
    //脏器提醒开始时间
    private String organRemindStartTime;
    //脏器提醒结束时间
    private String organRemindEndTime;

    /**
     * Public no-argument constructor, which Realm requires for every model class so it can create
     * instances itself.
     */
    public WearService() {
        // A plain new WearService() is not a RealmObjectProxy, so this branch is skipped. It runs
        // only when Realm's proxy subclass calls this constructor through super(), which lets the
        // proxy set up its Realm state before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

 /**
  * Each public getter calls realmGet$ rather than returning the field. On a proxy the Java fields
  * stay at their defaults and the overriding realmGet$ reads the stored value, so reading the
  * field directly would give null or 0 for a stored object.
  */
 public String getAsEndTime() {
        return realmGet$asEndTime();
    }


 /**
  * Reading a stored object needs its Realm open on the calling thread. Realm throws
  * IllegalStateException if the object is read from another thread or after the Realm is closed.
  */
 public String getAsStartTime() {
        return realmGet$asStartTime();
    }


 public String getBfEndTime() {
        return realmGet$bfEndTime();
    }


 public String getBfStartTime() {
        return realmGet$bfStartTime();
    }


 /**
  * String getters return null when the value was never set or was stored as null, so callers that
  * parse these times must check for null first.
  */
 public String getBoEndTime() {
        return realmGet$boEndTime();
    }


 public String getBoStartTime() {
        return realmGet$boStartTime();
    }


 /**
  * getBpEndTime and getBpStartTime read separate fields, so a caller that needs both makes two
  * calls.
  */
 public String getBpEndTime() {
        return realmGet$bpEndTime();
    }


 public String getBpStartTime() {
        return realmGet$bpStartTime();
    }


 public String getBreatheEndTime() {
        return realmGet$breatheEndTime();
    }


 public String getBreatheStartTime() {
        return realmGet$breatheStartTime();
    }


 public String getCancerEndTime() {
        return realmGet$cancerEndTime();
    }


 public String getCancerStartTime() {
        return realmGet$cancerStartTime();
    }


 /**
  * Each start and end getter is independent. Asking for an end time does not check the matching
  * switch, so an end time may be returned while the switch reads 0.
  */
 public String getDiseasePredictionEndTime() {
        return realmGet$diseasePredictionEndTime();
    }


 public String getDiseasePredictionStartTime() {
        return realmGet$diseasePredictionStartTime();
    }


 public String getHealthAnalysisHistoryEndTime() {
        return realmGet$healthAnalysisHistoryEndTime();
    }


 public String getHealthAnalysisHistoryStartTime() {
        return realmGet$healthAnalysisHistoryStartTime();
    }


 /**
  * Returns 0 for an id that was never set, since Java ints default to 0 and Realm int columns
  * cannot hold null.
  */
 public int getId() {
        return realmGet$id();
    }


 /**
  * Int switch getters also return 0 when never set, so an unset switch cannot be told apart from
  * one set to 0.
  */
 public int getIsAs() {
        return realmGet$isAs();
    }


 public int getIsBf() {
        return realmGet$isBf();
    }


 public int getIsBo() {
        return realmGet$isBo();
    }


 public int getIsBp() {
        return realmGet$isBp();
    }


 public int getIsBreathe() {
        return realmGet$isBreathe();
    }


 public int getIsCancer() {
        return realmGet$isCancer();
    }


 /**
  * getIsDiseasePrediction and getIsHealthAnalysisHistory return ints like every other switch; no
  * getter here returns a boolean.
  */
 public int getIsDiseasePrediction() {
        return realmGet$isDiseasePrediction();
    }


 public int getIsHealthAnalysisHistory() {
        return realmGet$isHealthAnalysisHistory();
    }


 public int getIsOrganRemind() {
        return realmGet$isOrganRemind();
    }


 public int getIsPi() {
        return realmGet$isPi();
    }


 public int getIsPregnant() {
        return realmGet$isPregnant();
    }


 public int getIsTcpd() {
        return realmGet$isTcpd();
    }


 public int getIsUa() {
        return realmGet$isUa();
    }


 public int getIsUrinalysis() {
        return realmGet$isUrinalysis();
    }


 /**
  * getIsVip works the same way as the other switches. The class does not combine it with
  * vipStartTime or vipEndTime to decide whether anything is active.
  */
 public int getIsVip() {
        return realmGet$isVip();
    }


 public int getIsXnAlarm() {
        return realmGet$isXnAlarm();
    }


 /**
  * The organRemind time pair is plain strings like every other pair here, so any date arithmetic
  * must parse them first.
  */
 public String getOrganRemindEndTime() {
        return realmGet$organRemindEndTime();
    }


 public String getOrganRemindStartTime() {
        return realmGet$organRemindStartTime();
    }


 public String getPiEndTime() {
        return realmGet$piEndTime();
    }


 public String getPiStartTime() {
        return realmGet$piStartTime();
    }


 public String getPregnantEndTime() {
        return realmGet$pregnantEndTime();
    }


 public String getPregnantStartTime() {
        return realmGet$pregnantStartTime();
    }


 public String getTcpdEndTime() {
        return realmGet$tcpdEndTime();
    }


 public String getTcpdStartTime() {
        return realmGet$tcpdStartTime();
    }


 /**
  * The Ua getters mirror the Cancer and Tcpd ones; each returns null until its own setter runs.
  */
 public String getUaEndTime() {
        return realmGet$uaEndTime();
    }


 public String getUaStartTime() {
        return realmGet$uaStartTime();
    }


 public String getUrinalysisEndTime() {
        return realmGet$urinalysisEndTime();
    }


 public String getUrinalysisStartTime() {
        return realmGet$urinalysisStartTime();
    }


 public String getVipEndTime() {
        return realmGet$vipEndTime();
    }


 public String getVipStartTime() {
        return realmGet$vipStartTime();
    }


 /**
  * The user id comes back exactly as stored, or null; nothing here trims or checks it.
  */
 public String getWearUserId() {
        return realmGet$wearUserId();
    }


 public String getXnAlarmEndTime() {
        return realmGet$xnAlarmEndTime();
    }


 /**
  * This is the last getter. The getters are in alphabetical order, not field order, which has no
  * effect on behaviour.
  */
 public String getXnAlarmStartTime() {
        return realmGet$xnAlarmStartTime();
    }




 /**
  * Each public setter calls realmSet$. On a stored object the value goes straight to storage, and
  * Realm throws IllegalStateException unless a write transaction is open on that thread. On a
  * plain instance it only changes the field until the object is saved.
  */
 public void setAsEndTime(String asEndTime) {
        realmSet$asEndTime( asEndTime);
    }



 /**
  * Setters accept null for every String field, which clears the stored time rather than keeping
  * the old value.
  */
 public void setAsStartTime(String asStartTime) {
        realmSet$asStartTime( asStartTime);
    }


 public void setBfEndTime(String bfEndTime) {
        realmSet$bfEndTime( bfEndTime);
    }



 /**
  * No setter checks its argument, so a start time later than the end time is stored as given.
  */
 public void setBfStartTime(String bfStartTime) {
        realmSet$bfStartTime( bfStartTime);
    }

     public void setBoEndTime(String boEndTime) {
        realmSet$boEndTime( boEndTime);
    }


 public void setBoStartTime(String boStartTime) {
        realmSet$boStartTime( boStartTime);
    }



 public void setBpEndTime(String bpEndTime) {
        realmSet$bpEndTime( bpEndTime);
    }


 public void setBpStartTime(String bpStartTime) {
        realmSet$bpStartTime( bpStartTime);
    }


 public void setBreatheEndTime(String breatheEndTime) {
        realmSet$breatheEndTime( breatheEndTime);
    }



 public void setBreatheStartTime(String breatheStartTime) {
        realmSet$breatheStartTime( breatheStartTime);
    }


 public void setCancerEndTime(String cancerEndTime) {
        realmSet$cancerEndTime( cancerEndTime);
    }



 public void setCancerStartTime(String cancerStartTime) {
        realmSet$cancerStartTime( cancerStartTime);
    }


 public void setDiseasePredictionEndTime(String diseasePredictionEndTime) {
        realmSet$diseasePredictionEndTime( diseasePredictionEndTime);
    }



 public void setDiseasePredictionStartTime(String diseasePredictionStartTime) {
        realmSet$diseasePredictionStartTime( diseasePredictionStartTime);
    }

     public void setHealthAnalysisHistoryEndTime(String healthAnalysisHistoryEndTime) {
        realmSet$healthAnalysisHistoryEndTime( healthAnalysisHistoryEndTime);
    }


 public void setHealthAnalysisHistoryStartTime(String healthAnalysisHistoryStartTime) {
        realmSet$healthAnalysisHistoryStartTime( healthAnalysisHistoryStartTime);
    }



 /**
  * Changing id rewrites it in place with no uniqueness check in this class, so two records may end
  * up with the same id.
  */
 public void setId(int id) {
        realmSet$id( id);
    }


 /**
  * Int switch setters store any int, including negative values; no range is enforced.
  */
 public void setIsAs(int isAs) {
        realmSet$isAs( isAs);
    }


 public void setIsBf(int isBf) {
        realmSet$isBf( isBf);
    }



 /**
  * setIsBo changes only the switch; the Bo time fields keep their values.
  */
 public void setIsBo(int isBo) {
        realmSet$isBo( isBo);
    }


 public void setIsBp(int isBp) {
        realmSet$isBp( isBp);
    }


 public void setIsBreathe(int isBreathe) {
        realmSet$isBreathe( isBreathe);
    }



 public void setIsCancer(int isCancer) {
        realmSet$isCancer( isCancer);
    }

     public void setIsDiseasePrediction(int isDiseasePrediction) {
        realmSet$isDiseasePrediction( isDiseasePrediction);
    }


 public void setIsHealthAnalysisHistory(int isHealthAnalysisHistory) {
        realmSet$isHealthAnalysisHistory( isHealthAnalysisHistory);
    }



 public void setIsOrganRemind(int isOrganRemind) {
        realmSet$isOrganRemind( isOrganRemind);
    }


 public void setIsPi(int isPi) {
        realmSet$isPi( isPi);
    }


 public void setIsPregnant(int isPregnant) {
        realmSet$isPregnant( isPregnant);
    }

     public void setIsTcpd(int isTcpd) {
        realmSet$isTcpd( isTcpd);
    }


 public void setIsUa(int isUa) {
        realmSet$isUa( isUa);
    }



 public void setIsUrinalysis(int isUrinalysis) {
        realmSet$isUrinalysis( isUrinalysis);
    }


 /**
  * setIsVip does not touch vipStartTime or vipEndTime; each of the three must be set on its own.
  */
 public void setIsVip(int isVip) {
        realmSet$isVip( isVip);
    }

     public void setIsXnAlarm(int isXnAlarm) {
        realmSet$isXnAlarm( isXnAlarm);
    }


 public void setOrganRemindEndTime(String organRemindEndTime) {
        realmSet$organRemindEndTime( organRemindEndTime);
    }


 public void setOrganRemindStartTime(String organRemindStartTime) {
        realmSet$organRemindStartTime( organRemindStartTime);
    }



 public void setPiEndTime(String piEndTime) {
        realmSet$piEndTime( piEndTime);
    }


 public void setPiStartTime(String piStartTime) {
        realmSet$piStartTime( piStartTime);
    }



 /**
  * Start and end setters may be called in either order; nothing depends on which runs first.
  */
 public void setPregnantEndTime(String pregnantEndTime) {
        realmSet$pregnantEndTime( pregnantEndTime);
    }

     public void setPregnantStartTime(String pregnantStartTime) {
        realmSet$pregnantStartTime( pregnantStartTime);
    }


 public void setTcpdEndTime(String tcpdEndTime) {
        realmSet$tcpdEndTime( tcpdEndTime);
    }




 public void setTcpdStartTime(String tcpdStartTime) {
        realmSet$tcpdStartTime( tcpdStartTime);
    }


 public void setUaEndTime(String uaEndTime) {
        realmSet$uaEndTime( uaEndTime);
    }



 public void setUaStartTime(String uaStartTime) {
        realmSet$uaStartTime( uaStartTime);
    }


 public void setUrinalysisEndTime(String urinalysisEndTime) {
        realmSet$urinalysisEndTime( urinalysisEndTime);
    }



 public void setUrinalysisStartTime(String urinalysisStartTime) {
        realmSet$urinalysisStartTime( urinalysisStartTime);
    }


 /**
  * setVipEndTime stores the text only. No code here compares it to the current time, so an end
  * time in the past does not change getIsVip.
  */
 public void setVipEndTime(String vipEndTime) {
        realmSet$vipEndTime( vipEndTime);
    }



 public void setVipStartTime(String vipStartTime) {
        realmSet$vipStartTime( vipStartTime);
    }


 /**
  * A null or empty user id is accepted; this class never looks at the value.
  */
 public void setWearUserId(String wearUserId) {
        realmSet$wearUserId( wearUserId);
    }



 public void setXnAlarmEndTime(String xnAlarmEndTime) {
        realmSet$xnAlarmEndTime( xnAlarmEndTime);
    }


 /**
  * This is the last public setter. Like the rest, it is a single delegation whose only effect is
  * the stored value.
  */
 public void setXnAlarmStartTime(String xnAlarmStartTime) {
        realmSet$xnAlarmStartTime( xnAlarmStartTime);
    }


    /**
     * Each realmGet$ and realmSet$ pair implements solrato_realm_bean_WearServiceRealmProxyInterface and is the method a managed proxy
     * overrides. In this class they only touch the Java fields, which is the unmanaged behaviour.
     * Every persisted field needs a matching pair.
     */
    @Override
    public String realmGet$asEndTime() {
        // On a plain instance this is the value last passed to setAsEndTime, or null if none was.
        return asEndTime;
    }

    @Override
    public String realmGet$asStartTime() {
        return asStartTime;
    }

    @Override
    public String realmGet$bfEndTime() {
        return bfEndTime;
    }

    @Override
    public String realmGet$bfStartTime() {
        return bfStartTime;
    }

    @Override
    public String realmGet$boEndTime() {
        return boEndTime;
    }

    @Override
    public String realmGet$boStartTime() {
        return boStartTime;
    }

    @Override
    public String realmGet$bpEndTime() {
        return bpEndTime;
    }

    @Override
    public String realmGet$bpStartTime() {
        return bpStartTime;
    }

    @Override
    public String realmGet$breatheEndTime() {
        return breatheEndTime;
    }

    @Override
    public String realmGet$breatheStartTime() {
        return breatheStartTime;
    }

    @Override
    public String realmGet$cancerEndTime() {
        return cancerEndTime;
    }

    @Override
    public String realmGet$cancerStartTime() {
        return cancerStartTime;
    }

    @Override
    public String realmGet$diseasePredictionEndTime() {
        return diseasePredictionEndTime;
    }

    @Override
    public String realmGet$diseasePredictionStartTime() {
        return diseasePredictionStartTime;
    }

    @Override
    public String realmGet$healthAnalysisHistoryEndTime() {
        return healthAnalysisHistoryEndTime;
    }

    @Override
    public String realmGet$healthAnalysisHistoryStartTime() {
        return healthAnalysisHistoryStartTime;
    }

    @Override
    public int realmGet$id() {
        // Plain field read of the int id, which is 0 until realmSet$id runs.
        return id;
    }

    @Override
    public int realmGet$isAs() {
        return isAs;
    }

    @Override
    public int realmGet$isBf() {
        return isBf;
    }

    @Override
    public int realmGet$isBo() {
        return isBo;
    }

    @Override
    public int realmGet$isBp() {
        return isBp;
    }

    @Override
    public int realmGet$isBreathe() {
        return isBreathe;
    }

    @Override
    public int realmGet$isCancer() {
        // Raw read of the isCancer switch with no default substituted.
        return isCancer;
    }

    @Override
    public int realmGet$isDiseasePrediction() {
        return isDiseasePrediction;
    }

    @Override
    public int realmGet$isHealthAnalysisHistory() {
        return isHealthAnalysisHistory;
    }

    @Override
    public int realmGet$isOrganRemind() {
        return isOrganRemind;
    }

    @Override
    public int realmGet$isPi() {
        return isPi;
    }

    @Override
    public int realmGet$isPregnant() {
        return isPregnant;
    }

    @Override
    public int realmGet$isTcpd() {
        return isTcpd;
    }

    @Override
    public int realmGet$isUa() {
        return isUa;
    }

    @Override
    public int realmGet$isUrinalysis() {
        return isUrinalysis;
    }

    @Override
    public int realmGet$isVip() {
        // Returns the raw stored int without any mapping to a boolean.
        return isVip;
    }

    @Override
    public int realmGet$isXnAlarm() {
        return isXnAlarm;
    }

    @Override
    public String realmGet$organRemindEndTime() {
        return organRemindEndTime;
    }

    @Override
    public String realmGet$organRemindStartTime() {
        return organRemindStartTime;
    }

    @Override
    public String realmGet$piEndTime() {
        return piEndTime;
    }

    @Override
    public String realmGet$piStartTime() {
        return piStartTime;
    }

    @Override
    public String realmGet$pregnantEndTime() {
        return pregnantEndTime;
    }

    @Override
    public String realmGet$pregnantStartTime() {
        return pregnantStartTime;
    }

    @Override
    public String realmGet$tcpdEndTime() {
        return tcpdEndTime;
    }

    @Override
    public String realmGet$tcpdStartTime() {
        return tcpdStartTime;
    }

    @Override
    public String realmGet$uaEndTime() {
        return uaEndTime;
    }

    @Override
    public String realmGet$uaStartTime() {
        return uaStartTime;
    }

    @Override
    public String realmGet$urinalysisEndTime() {
        return urinalysisEndTime;
    }

    @Override
    public String realmGet$urinalysisStartTime() {
        return urinalysisStartTime;
    }

    @Override
    public String realmGet$vipEndTime() {
        // Returns vipEndTime as last stored; no expiry logic is applied.
        return vipEndTime;
    }

    @Override
    public String realmGet$vipStartTime() {
        return vipStartTime;
    }

    @Override
    public String realmGet$wearUserId() {
        // Returns wearUserId unchanged, including null.
        return wearUserId;
    }

    @Override
    public String realmGet$xnAlarmEndTime() {
        return xnAlarmEndTime;
    }

    @Override
    public String realmGet$xnAlarmStartTime() {
        return xnAlarmStartTime;
    }

    /**
     * Every realmSet$ below stores its argument unchanged: no trimming, format check or range
     * check, and null is kept for Strings.
     */
    @Override
    public void realmSet$asEndTime(String asEndTime) {
        this.asEndTime = asEndTime;
    }

    @Override
    public void realmSet$asStartTime(String asStartTime) {
        this.asStartTime = asStartTime;
    }

    @Override
    public void realmSet$bfEndTime(String bfEndTime) {
        this.bfEndTime = bfEndTime;
    }

    @Override
    public void realmSet$bfStartTime(String bfStartTime) {
        this.bfStartTime = bfStartTime;
    }

    @Override
    public void realmSet$boEndTime(String boEndTime) {
        this.boEndTime = boEndTime;
    }

    @Override
    public void realmSet$boStartTime(String boStartTime) {
        this.boStartTime = boStartTime;
    }

    @Override
    public void realmSet$bpEndTime(String bpEndTime) {
        this.bpEndTime = bpEndTime;
    }

    @Override
    public void realmSet$bpStartTime(String bpStartTime) {
        this.bpStartTime = bpStartTime;
    }

    @Override
    public void realmSet$breatheEndTime(String breatheEndTime) {
        this.breatheEndTime = breatheEndTime;
    }

    @Override
    public void realmSet$breatheStartTime(String breatheStartTime) {
        this.breatheStartTime = breatheStartTime;
    }

    @Override
    public void realmSet$cancerEndTime(String cancerEndTime) {
        this.cancerEndTime = cancerEndTime;
    }

    @Override
    public void realmSet$cancerStartTime(String cancerStartTime) {
        this.cancerStartTime = cancerStartTime;
    }

    @Override
    public void realmSet$diseasePredictionEndTime(String diseasePredictionEndTime) {
        this.diseasePredictionEndTime = diseasePredictionEndTime;
    }

    @Override
    public void realmSet$diseasePredictionStartTime(String diseasePredictionStartTime) {
        this.diseasePredictionStartTime = diseasePredictionStartTime;
    }

    @Override
    public void realmSet$healthAnalysisHistoryEndTime(String healthAnalysisHistoryEndTime) {
        this.healthAnalysisHistoryEndTime = healthAnalysisHistoryEndTime;
    }

    @Override
    public void realmSet$healthAnalysisHistoryStartTime(String healthAnalysisHistoryStartTime) {
        this.healthAnalysisHistoryStartTime = healthAnalysisHistoryStartTime;
    }

    @Override
    public void realmSet$id(int id) {
        // Writes the int id field only; nothing else changes with it.
        this.id = id;
    }

    @Override
    public void realmSet$isAs(int isAs) {
        this.isAs = isAs;
    }

    @Override
    public void realmSet$isBf(int isBf) {
        this.isBf = isBf;
    }

    @Override
    public void realmSet$isBo(int isBo) {
        this.isBo = isBo;
    }

    @Override
    public void realmSet$isBp(int isBp) {
        this.isBp = isBp;
    }

    @Override
    public void realmSet$isBreathe(int isBreathe) {
        this.isBreathe = isBreathe;
    }

    @Override
    public void realmSet$isCancer(int isCancer) {
        this.isCancer = isCancer;
    }

    @Override
    public void realmSet$isDiseasePrediction(int isDiseasePrediction) {
        this.isDiseasePrediction = isDiseasePrediction;
    }

    @Override
    public void realmSet$isHealthAnalysisHistory(int isHealthAnalysisHistory) {
        this.isHealthAnalysisHistory = isHealthAnalysisHistory;
    }

    @Override
    public void realmSet$isOrganRemind(int isOrganRemind) {
        this.isOrganRemind = isOrganRemind;
    }

    @Override
    public void realmSet$isPi(int isPi) {
        this.isPi = isPi;
    }

    @Override
    public void realmSet$isPregnant(int isPregnant) {
        // Stores the switch as given; the pregnant time fields are untouched.
        this.isPregnant = isPregnant;
    }

    @Override
    public void realmSet$isTcpd(int isTcpd) {
        this.isTcpd = isTcpd;
    }

    @Override
    public void realmSet$isUa(int isUa) {
        this.isUa = isUa;
    }

    @Override
    public void realmSet$isUrinalysis(int isUrinalysis) {
        this.isUrinalysis = isUrinalysis;
    }

    @Override
    public void realmSet$isVip(int isVip) {
        // Stores the raw switch value; vipStartTime and vipEndTime are left as they were.
        this.isVip = isVip;
    }

    @Override
    public void realmSet$isXnAlarm(int isXnAlarm) {
        this.isXnAlarm = isXnAlarm;
    }

    @Override
    public void realmSet$organRemindEndTime(String organRemindEndTime) {
        this.organRemindEndTime = organRemindEndTime;
    }

    @Override
    public void realmSet$organRemindStartTime(String organRemindStartTime) {
        this.organRemindStartTime = organRemindStartTime;
    }

    @Override
    public void realmSet$piEndTime(String piEndTime) {
        this.piEndTime = piEndTime;
    }

    @Override
    public void realmSet$piStartTime(String piStartTime) {
        this.piStartTime = piStartTime;
    }

    @Override
    public void realmSet$pregnantEndTime(String pregnantEndTime) {
        this.pregnantEndTime = pregnantEndTime;
    }

    @Override
    public void realmSet$pregnantStartTime(String pregnantStartTime) {
        // Only pregnantStartTime changes; pregnantEndTime and isPregnant keep their values.
        this.pregnantStartTime = pregnantStartTime;
    }

    @Override
    public void realmSet$tcpdEndTime(String tcpdEndTime) {
        this.tcpdEndTime = tcpdEndTime;
    }

    @Override
    public void realmSet$tcpdStartTime(String tcpdStartTime) {
        this.tcpdStartTime = tcpdStartTime;
    }

    @Override
    public void realmSet$uaEndTime(String uaEndTime) {
        this.uaEndTime = uaEndTime;
    }

    @Override
    public void realmSet$uaStartTime(String uaStartTime) {
        this.uaStartTime = uaStartTime;
    }

    @Override
    public void realmSet$urinalysisEndTime(String urinalysisEndTime) {
        this.urinalysisEndTime = urinalysisEndTime;
    }

    @Override
    public void realmSet$urinalysisStartTime(String urinalysisStartTime) {
        this.urinalysisStartTime = urinalysisStartTime;
    }

    @Override
    public void realmSet$vipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    @Override
    public void realmSet$vipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    @Override
    public void realmSet$wearUserId(String wearUserId) {
        // Stores the user id reference as given.
        this.wearUserId = wearUserId;
    }

    @Override
    public void realmSet$xnAlarmEndTime(String xnAlarmEndTime) {
        this.xnAlarmEndTime = xnAlarmEndTime;
    }

    @Override
    public void realmSet$xnAlarmStartTime(String xnAlarmStartTime) {
        // After this returns, realmGet$xnAlarmStartTime on the same plain instance returns this
        // same value.
        this.xnAlarmStartTime = xnAlarmStartTime;
    }
}
