package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.AppResources;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;

import static org.junit.Assert.assertEquals;

/**
 * The tea-or-meals down-order screens. Their goods answers have no endpoint in the app's API (the generated presenter
 * methods are empty), so the tests hand the screens the goods; the coupon count and the region tree come from the
 * stand-in, and an order without a region is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HerbalTeaOrderScreensTest {

    private static final String GOODS = "{code:200,data:{fdsUrl:'http://127.0.0.1/',credits:0,goodsShare:{},"
            + "goodsBean:{goodsName:'四季茶',goodsInfo:'润肺',goodsPledge:2500,goodsImg:'t.png'}}}";

    private static ShoppingHerbalTeaOrMealsNewDownOrderActivity newOrder(String phone) {
        Screens.signIn(phone);
        ShoppingHerbalTeaOrMealsNewDownOrderActivity a = Screens.open(ShoppingHerbalTeaOrMealsNewDownOrderActivity.class,
                new Intent().putExtra("teaOrMealsId", "T01").putExtra("wearUserId", "7").putExtra("receiptPerson", "赵叔叔")
                        .putExtra("receiptPhone", phone).putExtra("ProvinceId", 0).putExtra("CityId", 0).putExtra("DistrictId", 0));
        a.onShopDetail(new Gson().fromJson(GOODS, ShoppingDetailUrlCallBackBean.class));
        Screens.settle();
        return a;
    }

    /** The tea order shows the goods, the server's coupon count and the region picked from the server's regions. */
    @Test
    public void teaOrderShowsTheGoodsCouponsAndPickedRegion() {
        ShoppingHerbalTeaOrMealsNewDownOrderActivity a = newOrder("13860000080");
        assertEquals("四季茶", Screens.text(a, R.id.tv_watchrenew_title));
        assertEquals("25.00", Screens.text(a, R.id.tv_watchrenew_price));
        assertEquals("1张可用", Screens.text(a, R.id.tv_available_coupon_downorder_new));
        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        assertEquals("四川省成都市武侯区", Screens.text(a, R.id.Tv_watchBuy_address));
    }

    /** A tea order without a region is refused. */
    @Test
    public void teaOrderNeedsTheAddress() {
        ShoppingHerbalTeaOrMealsNewDownOrderActivity a = newOrder("13860000081");
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.assertToasted("请完善地址信息");
    }

    /** The older tea order shows the tea with its postage and loads the server's regions into its address picker. */
    @Test
    public void olderTeaOrderShowsTheTeaAndPicksTheRegion() {
        Screens.signIn("13860000082");
        ShoppingHerbalTeaOrMealsDownOrderActivity a = Screens.open(ShoppingHerbalTeaOrMealsDownOrderActivity.class,
                new Intent().putExtra("teaOrMealsId", "T01").putExtra("teaOrMeals", 1).putExtra("wearUserId", "7")
                        .putExtra("receiptPerson", "赵叔叔").putExtra("receiptPhone", "13860000082"));
        a.onHerbalTeaInfoResult(new Gson().fromJson("{code:200,data:{fdsUrl:'http://127.0.0.1/',"
                + "goodsInfo:{goodsPledge:2500,goodsImg:'t.png'},teaDrinkInfo:{nameOfDaliPill:'四季茶',indication:'润肺'}}}",
                ShoppingHerbalTeaInfoBean.class));
        Screens.settle();
        assertEquals("四季茶", Screens.text(a, R.id.tv_watchrenew_title));
        assertEquals("\u00A58.00", Screens.text(a, R.id.tv_deliveryMoney));
        Screens.tap(a.findViewById(R.id.Tv_watchBuy_address));
        Screens.tap(Screens.dialog().findViewById(AppResources.ViewIds.address_confirm));
        assertEquals("四川省成都市武侯区", Screens.text(a, R.id.Tv_watchBuy_address));
    }

    /** The older tea order without a region is refused. */
    @Test
    public void olderTeaOrderNeedsTheAddress() {
        Screens.signIn("13860000083");
        ShoppingHerbalTeaOrMealsDownOrderActivity a = Screens.open(ShoppingHerbalTeaOrMealsDownOrderActivity.class,
                new Intent().putExtra("teaOrMealsId", "T01").putExtra("teaOrMeals", 1));
        Screens.tap(a.findViewById(R.id.rel_payment));
        Screens.assertToasted("请完善地址信息");
    }
}
