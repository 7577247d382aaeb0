/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which RetrofitClient turns into a
 * working implementation. Each method is a POST whose relative path resolves against the client's
 * base URL. The HashMap entries become form fields, and the JSON reply is parsed by Gson into
 * HttpResult with a payload type chosen per endpoint. Every call returns an RxJava2 Observable,
 * and the request is only sent when that Observable is subscribed. Because every method is a POST,
 * RetrofitClient's common-parameter interceptor appends its fields to the body rather than to the
 * query string.
 */
package com.renberix.signage.utils.network;

import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.ArticleDetail;
import com.renberix.signage.entity.Banner;
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.City;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.FavoriteContent;
import com.renberix.signage.entity.GuideCategory;
import com.renberix.signage.entity.History;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;
import com.renberix.signage.entity.MaterialDetail;
import com.renberix.signage.entity.Message;
import com.renberix.signage.entity.OrderCommodity;
import com.renberix.signage.entity.Reply;
import com.renberix.signage.entity.Search;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.entity.ShopBanner;
import com.renberix.signage.entity.ShopMain;
import com.renberix.signage.entity.StudyTour;
import com.renberix.signage.entity.StudyTourDetail;
import com.renberix.signage.entity.UploadPortrait;
import com.renberix.signage.entity.User;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/login/loginAjax")
    Observable<HttpResult<String>> loginAjax(@FieldMap HashMap<String, Object> param);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/login/registerAjax")
    Observable<HttpResult<String>> registerAjax(@FieldMap HashMap<String, Object> param);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api/login/sendValidCode")
    Observable<HttpResult<String>> sendValidCode(@FieldMap HashMap<String, Object> param);


    /**
     * 用户收藏操作
     */
    @FormUrlEncoded
    @POST("api/user/userCollection")
    Observable<HttpResult<String>> userCollection(@FieldMap HashMap<String, Object> param);


    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("api/user/cancelFavorites")
    Observable<HttpResult<String>> cancelFavorites(@FieldMap HashMap<String, Object> param);

    /**
     * 上传用户图片
     */
    @Multipart
    @POST("api/user/uploadAvatar")
    Observable<HttpResult<UploadPortrait>> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 修改用户个人信息
     */
    @FormUrlEncoded
    @POST("api/user/editInfo")
    Observable<HttpResult<String>> editInfo(@FieldMap HashMap<String, Object> param);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api/user/userInfo")
    Observable<HttpResult<User>> userInfo(@FieldMap HashMap<String, Object> param);

    /**
     * 获取用户消息
     */
    @FormUrlEncoded
    @POST("api/user/message")
    Observable<HttpResult<List<Message>>> userMessage(@FieldMap HashMap<String, Object> param);

    /**
     * 获取用户所有评论
     */
    @FormUrlEncoded
    @POST("api/user/userComment")
    Observable<HttpResult<Reply>> userComment(@FieldMap HashMap<String, Object> param);

    /**
     * 获取用户收藏
     */
    @FormUrlEncoded
    @POST("api/user/userFavorites")
    Observable<HttpResult<List<Favorite>>> userFavorites(@FieldMap HashMap<String, Object> param);

    /**
     * 创建新收藏夹
     */
    @FormUrlEncoded
    @POST("api/user/addFavorites")
    Observable<HttpResult<Favorite>> addFavorites(@FieldMap HashMap<String, Object> param);

    /**
     * 修改收藏夹
     */
    @FormUrlEncoded
    @POST("api/user/editFavorites")
    Observable<HttpResult<String>> editFavorites(@FieldMap HashMap<String, Object> param);

    /**
     * 删除收藏夹
     */
    @FormUrlEncoded
    @POST("api/user/delFavorites")
    Observable<HttpResult<String>> delFavorites(@FieldMap HashMap<String, Object> param);

    /**
     * 转移收藏内容
     */
    @FormUrlEncoded
    @POST("api/user/transferFavorites")
    Observable<HttpResult<String>> transferFavorites(@FieldMap HashMap<String, Object> param);

    /**
     * 获取收藏内容
     */
    @FormUrlEncoded
    @POST("api/user/favoritesContent")
    Observable<HttpResult<FavoriteContent>> favoritesContent(@FieldMap HashMap<String, Object> param);

    /**
     * 提交反馈/帮助
     */
    @FormUrlEncoded
    @POST("api/user/feedback")
    Observable<HttpResult<String>> feedback(@FieldMap HashMap<String, Object> param);

    /**
     * 发送绑定手机号短信验证码
     */
    @FormUrlEncoded
    @POST("api/login/SendVerifySMSBinding")
    Observable<HttpResult<String>> sendVerifySmsBinding(@FieldMap HashMap<String, Object> param);

    /**
     * 获取省市区列表
     */
    @FormUrlEncoded
    @POST("api/user/provinceList")
    Observable<HttpResult<List<City>>> provinceList(@FieldMap HashMap<String, Object> param);

    /**
     * 修改城市
     */
    @FormUrlEncoded
    @POST("api/user/changeCity")
    Observable<HttpResult<List<City>>> changeCity(@FieldMap HashMap<String, Object> param);

    /**
     * 第三方微信登陆接口
     */
    @FormUrlEncoded
    @POST("api/login/wxLogin")
    Observable<HttpResult<String>> wxLogin(@FieldMap HashMap<String, Object> param);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/login/bindAjax")
    Observable<HttpResult<String>> bindAjax(@FieldMap HashMap<String, Object> param);

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("api/login/bindWxAjax")
    Observable<HttpResult<String>> bindWxAjax(@FieldMap HashMap<String, Object> param);

    /**
     * 【首页接口】文章
     */
    @FormUrlEncoded
    @POST("api/index/index")
    Observable<HttpResult<List<Article>>> indexPage(@FieldMap HashMap<String, Object> param);

    /**
     * 首页轮播图片
     */
    @FormUrlEncoded
    @POST("api/index/indexBanner")
    Observable<HttpResult<List<Banner>>> indexBanner(@FieldMap HashMap<String, Object> param);

    /**
     * 获取首页-热点 图标集合
     */
    @FormUrlEncoded
    @POST("api/index/ad3")
    Observable<HttpResult<List<Banner>>> indexAd3(@FieldMap HashMap<String, Object> param);

    /**
     * 获取心情分类
     */
    @FormUrlEncoded
    @POST("api/article/findCategory")
    Observable<HttpResult<List<Category>>> findCategory(@FieldMap HashMap<String, Object> param);

    /**
     * 获取心情文章
     */
    @FormUrlEncoded
    @POST("api/article/find")
    Observable<HttpResult<List<Article>>> findArticle(@FieldMap HashMap<String, Object> param);

    /**
     * 获取文章详情
     */
    @FormUrlEncoded
    @POST("api/article/article")
    Observable<HttpResult<ArticleDetail>> article(@FieldMap HashMap<String, Object> param);

    /**
     * 文章详情评论列表
     */
    @FormUrlEncoded
    @POST("api/article/articleComment")
    Observable<HttpResult<List<Comment>>> articleComment(@FieldMap HashMap<String, Object> param);

    /**
     * 文章详情相关文章列表
     */
    @FormUrlEncoded
    @POST("api/article/articleRelevant")
    Observable<HttpResult<List<Article>>> articleRelevant(@FieldMap HashMap<String, Object> param);

    /**
     * UI指南，获取分类
     */
    @FormUrlEncoded
    @POST("api/article/guideCategory")
    Observable<HttpResult<GuideCategory>> guideCategory(@FieldMap HashMap<String, Object> param);

    /**
     * UI指南，获取资讯
     */
    @FormUrlEncoded
    @POST("api/article/guide")
    Observable<HttpResult<List<Article>>> guideArticle(@FieldMap HashMap<String, Object> param);

    /**
     * 素材列表
     */
    @FormUrlEncoded
    @POST("api/material/lists")
    Observable<HttpResult<List<Material>>> materialLists(@FieldMap HashMap<String, Object> param);

    /**
     * 素材详情
     */
    @FormUrlEncoded
    @POST("api/material/detail")
    Observable<HttpResult<MaterialDetail>> materialDetail(@FieldMap HashMap<String, Object> param);

    /**
     * 素材评论列表
     */
    @FormUrlEncoded
    @POST("api/material/materialComment")
    Observable<HttpResult<List<Comment>>> materialComment(@FieldMap HashMap<String, Object> param);

    /**
     * 素材相关-素材列表
     */
    @FormUrlEncoded
    @POST("api/material/materialRelevant")
    Observable<HttpResult<List<Material>>> materialRelevant(@FieldMap HashMap<String, Object> param);

    /**
     * 获取素材分类
     */
    @FormUrlEncoded
    @POST("api/material/category")
    Observable<HttpResult<List<Category>>> materialCategory(@FieldMap HashMap<String, Object> param);

    /**
     * 搜索素材
     */
    @FormUrlEncoded
    @POST("api/search/searchMaterial")
    Observable<HttpResult<List<Material>>> searchMaterial(@FieldMap HashMap<String, Object> param);

    /**
     * 搜索文章
     */
    @FormUrlEncoded
    @POST("api/search/searchArticle")
    Observable<HttpResult<List<Article>>> searchArticle(@FieldMap HashMap<String, Object> param);

    /**
     * 搜索商品
     */
    @FormUrlEncoded
    @POST("api/search/searchCommodity")
    Observable<HttpResult<List<Shop>>> searchCommodity(@FieldMap HashMap<String, Object> param);

    /**
     * 根据订单分类，获取列表
     */
    @FormUrlEncoded
    @POST("api/user/commodity")
    Observable<HttpResult<List<OrderCommodity>>> userCommodity(@FieldMap HashMap<String, Object> param);

    /**
     * 获取商品
     */
    @FormUrlEncoded
    @POST("api/mall/commodity")
    Observable<HttpResult<Shop>> mallCommodity(@FieldMap HashMap<String, Object> param);

    /**
     * 商城文案
     */
    @FormUrlEncoded
    @POST("api/mall/wenan")
    Observable<HttpResult<JsonObject>> mallWenan(@FieldMap HashMap<String, Object> param);

    /**
     * 商城首页
     */
    @FormUrlEncoded
    @POST("api/mall/shop")
    Observable<HttpResult<ShopMain>> mallShop(@FieldMap HashMap<String, Object> param);

    /**
     * 商城轮播
     */
    @FormUrlEncoded
    @POST("api/mall/shopBanner")
    Observable<HttpResult<ShopBanner>> shopBanner(@FieldMap HashMap<String, Object> param);

    /**
     * 商城分类商品
     */
    @FormUrlEncoded
    @POST("api/mall/shopType")
    Observable<HttpResult<List<Shop>>> shopType(@FieldMap HashMap<String, Object> param);

    /**
     * 商品详情相关
     */
    @FormUrlEncoded
    @POST("api/mall/commodityRelevant")
    Observable<HttpResult<List<Shop>>> commodityRelevant(@FieldMap HashMap<String, Object> param);


    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("api/search/search")
    Observable<HttpResult<Search>> search(@FieldMap HashMap<String, Object> param);

    /**
     * 支付订单
     */
    @FormUrlEncoded
    @POST("api/pay/payOrders")
    Observable<HttpResult<String>> payOrders(@FieldMap HashMap<String, Object> param);

    /**
     * 获取察调录列表
     */
    @FormUrlEncoded
    @POST("api/tour/tour")
    Observable<HttpResult<List<StudyTour>>> tour(@FieldMap HashMap<String, Object> param);

    /**
     * 浏览历史
     */
    @FormUrlEncoded
    @POST("api/user/history")
    Observable<HttpResult<List<History>>> userHistory(@FieldMap HashMap<String, Object> param);

    /**
     * 用户素材
     */
    @FormUrlEncoded
    @POST("api/user/material")
    Observable<HttpResult<List<Material>>> userMaterial(@FieldMap HashMap<String, Object> param);

    /**
     * 搜索界面 察调录标签页数据
     */
    @FormUrlEncoded
    @POST("api/search/searchTour")
    Observable<HttpResult<List<StudyTour>>> searchTour(@FieldMap HashMap<String, Object> param);

    /**
     * 注销用户
     */
    @FormUrlEncoded
    @POST("api/user/destroy")
    Observable<HttpResult<String>> destroyUser(@FieldMap HashMap<String, Object> param);

    /**
     * 获取分享内容
     */
    @FormUrlEncoded
    @POST("api/user/userShare")
    Observable<HttpResult<String>> userShare(@FieldMap HashMap<String, Object> param);

    /**
     * 获取察调录详情
     */
    @FormUrlEncoded
    @POST("api/tour/tourDetail")
    Observable<HttpResult<StudyTourDetail>> tourDetail(@FieldMap HashMap<String, Object> param);

    /**
     * 察调录详情相关文章
     */
    @FormUrlEncoded
    @POST("api/tour/tourArticle")
    Observable<HttpResult<List<Article>>> tourArticle(@FieldMap HashMap<String, Object> param);

    /**
     * 编辑用户职业
     */
    @FormUrlEncoded
    @POST("api/user/editProfession")
    Observable<HttpResult<String>> editProfession(@FieldMap HashMap<String, Object> param);
}
