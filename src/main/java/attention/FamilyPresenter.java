package attention;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.network.SystemServiceHolder;
import family.callback.RoleInfoCallback;
import familyview.FamilyPeopleView;
import localdb.LocalRoleDatabase;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;
import solrato.mvp_model.family.FamilyPeopleModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 家人（手表佩戴人）列表 Presenter: loads the wearers the signed-in user follows through FamilyPeopleModel
 * (wearUser/getWearUserList) and hands them to the screen through onRoleInfoLoaded(code, msg,
 * list, cap), or onRoleInfoListLoaded for the follow list's requestRoleList(); keeps the local copy in
 * LocalRoleDatabase; removes a followed wearer or a family member and pins a wearer to the top,
 * answering through onRoleInfoNoData (server answer) or onRoleInfoFailed (no answer, code -1).
 */
public class FamilyPresenter extends BasePresenter implements FamilyPeopleView {
    private final RoleInfoCallback view;
    private final FamilyPeopleModel model = new FamilyPeopleModel(this);

    public FamilyPresenter(Context context, RoleInfoCallback view) {
        this.context = context;
        this.view = view;
    }

    // ---- loading the list ----

    /**
     * The most wearers a user may follow, which the family screens read from the fourth argument of both callbacks;
     * the server's list answer holds no cap, so it is the one these screens start with.
     */
    private static final int MAX_ROLES = 10;

    public void requestRoleList(int type) {
        model.getFamilyRoleList(SharedPrefsHelper.getUserString("phone"), SharedPrefsHelper.getUserString("token"));
    }

    /** The follow list's request (wearUser/getWearUserListNoHealthState), answered through onRoleInfoListLoaded. */
    public void requestRoleList() {
        model.getFamilyRoleListSimple(SharedPrefsHelper.getUserString("phone"), SharedPrefsHelper.getUserString("token"));
    }

    @Override
    public void onFamilyRoleList(FamilyPeopleCallBackBean bean) {
        view.onRoleInfoLoaded(bean.getCode(), bean.getMsg(), roles(bean), MAX_ROLES);
    }

    @Override
    public void onFamilyRoleListSimple(FamilyPeopleCallBackBean bean) {
        view.onRoleInfoListLoaded(bean.getCode(), bean.getMsg(), roles(bean), MAX_ROLES);
    }

    private static List<LocalRoleInfoEntity> roles(FamilyPeopleCallBackBean bean) {
        return bean.getData() == null || bean.getData().getLocalRoleObjList() == null
                ? new ArrayList<LocalRoleInfoEntity>() : bean.getData().getLocalRoleObjList();
    }

    public void loadRoles(int type) {
        requestRoleList(type);
    }

    public void requestRoleInfo(int type) {
        requestRoleList(type);
    }

    public void refreshRoleInfo(int type) {
        requestRoleList(type);
    }

    public void loadRoleInfo(int type) {
        requestRoleList(type);
    }

    public void loadFollowList(int type) {
        requestRoleList(type);
    }

    public void requestFollowList(int type) {
        requestRoleList(type);
    }

    // ---- changes on the server ----

    /** Stops following the wearer (wearUser/removeAppUser). */
    public void deleteRole(int wearUserId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        deliver(SystemServiceHolder.getSystemService().removeAppUser(phone, token, String.valueOf(wearUserId)));
    }

    public void cancelFollow(int wearUserId) {
        deleteRole(wearUserId);
    }

    /** Removes a family member from the wearer (wearUser/removeNickName). */
    public void deleteFamilyMember(int nickNameId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        deliver(SystemServiceHolder.getSystemService().removeNickName(phone, token, nickNameId));
    }

    /** Pins (isTop 1) or unpins (0) the wearer in the list (wearUser/pinWearUser). */
    public void updatePinState(String wearUserId, int isTop) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.pinToTop(phone, token, wearUserId, isTop);
    }

    @Override
    public void onPinToTop(NotDataResponseBean bean) {
        if (bean.getCode() == -1) {
            view.onRoleInfoFailed(bean);
        } else {
            view.onRoleInfoNoData(bean);
        }
    }

    private void deliver(Observable<NotDataResponseBean> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        view.onRoleInfoNoData(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onRoleInfoFailed(bean);
                    }
                });
    }

    // ---- the local copy ----

    /** Replaces the local copy of the list with roles. */
    public void saveRoleList(List<LocalRoleInfoEntity> roles) {
        LocalRoleDatabase database = new LocalRoleDatabase(context);
        database.clearRoles();
        if (roles != null && !roles.isEmpty()) {
            database.insertRoles(roles);
        }
    }

    public void saveRoleInfoList(List<LocalRoleInfoEntity> roles) {
        saveRoleList(roles);
    }

    public void saveRoleInfo(List<LocalRoleInfoEntity> roles) {
        saveRoleList(roles);
    }

    public void cacheRoles(List<LocalRoleInfoEntity> roles) {
        saveRoleList(roles);
    }

    /** Drops the given wearers (by wearUserId) from the local copy. */
    public void removeLocalRoles(List<LocalRoleInfoEntity> removed) {
        LocalRoleDatabase database = new LocalRoleDatabase(context);
        List<LocalRoleInfoEntity> kept = new ArrayList<>();
        for (LocalRoleInfoEntity role : database.getAllRoles()) {
            boolean drop = false;
            for (LocalRoleInfoEntity gone : removed) {
                if (role.getWearUserId() != null && role.getWearUserId().equals(gone.getWearUserId())) {
                    drop = true;
                    break;
                }
            }
            if (!drop) {
                kept.add(role);
            }
        }
        saveRoleList(kept);
    }
}
