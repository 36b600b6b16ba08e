/*
 * Declares a catalogue of nested generic interfaces, each describing one asynchronous request. An
 * implementer receives the request's inputs, such as a parameter map, page numbers, ids or
 * strings, together with a callback object. Because every method returns void, the result of type
 * T reaches the caller only when the implementation invokes that callback. The callback parameter
 * takes one of four forms: SimpleCallback, DataIntCallback, PagedDataCallback or
 * ResultWithExtraCallback, and that choice fixes how results travel back. The outer interface only
 * extends ResultCallbacks and declares no methods of its own, and the nested types share no state
 * and require no call order among themselves.
 */
package com.albeza.albeza_v2.callback;

import android.support.annotation.NonNull;

import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 固化数据源回调类
 */
public interface DataCallbacks extends ResultCallbacks {


    /*******************************************数据回调*********************************************/
    interface MapValueCallback001<T> {
        /**
         * Like every member nested in an interface, MapValueCallback001 is implicitly public and
         * static, so it is used as DataCallbacks.MapValueCallback001 without any enclosing
         * instance. The method is implicitly public and abstract, and the T it produces is
         * delivered only through the SimpleCallback argument.
         */
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    /**
     * MapValueCallback002 has the same method signature as MapValueCallback001 but is a separate
     * type. An object declared as one cannot be assigned or passed where the other is expected,
     * even though a lambda can be written for either.
     */
    interface MapValueCallback002<T> {
        /**
         * A single class may implement MapValueCallback001<X> and MapValueCallback002<X> with one
         * onResult body because the signatures coincide. Implementing them as <A> and <B> fails to
         * compile: both methods erase to onResult(Map, SimpleCallback) and neither overrides the
         * other.
         */
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    /**
     * The map's values are typed Object, so an implementation that needs a specific value type
     * must cast it. A caller storing the wrong type causes a ClassCastException at that cast, not
     * at the call site.
     */
    interface MapValueCallback003<T> {
        /**
         * Only the callback type carries T; params is always Map<String, Object>, whatever T is.
         * Nothing in the signature rules out a null or empty map, so handling those cases rests
         * with each implementation.
         */
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    /**
     * In this first section every interface reports through a SimpleCallback, whether it takes a
     * map, a list and a map, or nothing besides the callback.
     */
    interface MapValueCallback004<T> {
        /**
         * Implementations of this shape cannot tell from the signature which keys params must
         * contain. Required keys are an agreement between caller and implementer that the compiler
         * does not check.
         */
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback005<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback006<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback007<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback008<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback009<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback010<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback011<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback012<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback013<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ValueCallback014<T> {
        /**
         * No input besides the callback is passed, so any request context must come from state the
         * implementing object already holds.
         */
        void onResult(SimpleCallback<T> callback);
    }

    interface ValueCallback015<T> {
        /**
         * As a single-method interface, ValueCallback015 can be implemented by a lambda of the
         * form callback -> { ... } that later hands a T to the callback it received.
         */
        void onResult(SimpleCallback<T> callback);
    }

    interface MapValueCallback016<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ListMapValueCallback017<T> {
        /**
         * paramNames and params are independent arguments, and the types do not tie list entries
         * to map keys. Any correspondence between them is an agreement between caller and
         * implementation.
         */
        void uploadSmallSign(List<String> paramNames, Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ListMapValueCallback018<T> {
        /**
         * uploadImageOcr has the same parameter types as uploadSmallSign but a different name. One
         * class can therefore implement ListMapValueCallback017 and ListMapValueCallback018 with
         * two separate bodies, even with different type arguments.
         */
        void uploadImageOcr(List<String> paramNames, Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback019<T> {
        /**
         * MapValueCallback019 and MapValueCallback020 repeat MapValueCallback001's shape. A class
         * implementing several of them with one T needs only one onResult.
         */
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback020<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    /*******************************************分页回调*********************************************/

    interface MapPageCallback021<T> {
        /**
         * From here through IntPageCallback026, every method reports through a DataIntCallback
         * instead of a SimpleCallback. Changing the callback type in any of these signatures
         * breaks every existing implementation, because the parameter type is part of what is
         * overridden.
         */
        void updateNoticeReadHistory(Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface PageCallback022<T> {
        /**
         * getPopupNoticeList and getScrollNoticeList take only the callback. Their different names
         * let one class implement PageCallback022 and PageCallback023 with distinct bodies.
         */
        void getPopupNoticeList(DataIntCallback<T> callback);
    }

    interface PageCallback023<T> {
        void getScrollNoticeList(DataIntCallback<T> callback);
    }

    interface IntPageCallback024<T> {
        /**
         * pageCurrent and pageSize are plain ints with no declared range. A zero or negative page
         * size compiles, so any bounds check belongs in the implementation.
         */
        void getStationMessageInfoList(int pageCurrent, int pageSize, Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface StringMapPageCallback025<T> {
        /**
         * BussCode travels as its own argument, separate from params. An implementation that needs
         * both in one request must combine them itself.
         */
        void getNoticeDetails(String BussCode, Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface IntPageCallback026<T> {
        /**
         * getNoticeList takes the same parameter types as getStationMessageInfoList in
         * IntPageCallback024. The two names keep the methods apart when one class implements both
         * interfaces.
         */
        void getNoticeList(int pageCurrent, int pageSize, Map<String, Object> params, DataIntCallback<T> callback);
    }

    /*******************************************列表回调*********************************************/

    interface MapListCallback027<T> {
        void countUnReadMsg(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback028<T> {
        /**
         * Most interfaces in this list section take a PagedDataCallback, so their results follow
         * that callback's contract rather than SimpleCallback's.
         */
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback029<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback030<T> {
        /**
         * ListCallback030 is the only interface in this section whose callback is a SimpleCallback
         * rather than a PagedDataCallback or DataIntCallback.
         */
        void onResult(SimpleCallback<T> callback);
    }

    interface ListCallback031<T> {
        /**
         * ListCallback031, 032, 036, 040, 043 and 046 all share this bare
         * onResult(PagedDataCallback) shape. They remain distinct types, so a parameter typed as
         * one will not accept an instance of another.
         */
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback032<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback033<T> {
        /**
         * loadMarketShowList also appears in MarketShowListCallback, taking a SimpleCallback
         * there. A class implementing both interfaces ends up with two overloads of the same name,
         * selected by the callback argument's type.
         */
        void loadMarketShowList(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback034<T> {
        /**
         * loadHisMarketShowList shares MapListCallback033's parameter types under another name, so
         * both can live in one class without conflict.
         */
        void loadHisMarketShowList(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntPageCallback035<T> {
        /**
         * Together with IntPageCallback045, this is one of two interfaces in the list section that
         * report through DataIntCallback rather than PagedDataCallback.
         */
        void onResult(int Flag, int pageSize, Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface ListCallback036<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback037<T> {
        /**
         * minTime and maxTime are ints and nothing orders them, so swapped bounds reach the
         * implementation unchanged. Each value must fit in a 32-bit int, whose maximum is
         * 2147483647.
         */
        void onResult(int minTime, int maxTime, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback038<T> {
        /**
         * IntListCallback037, 038 and 039 have one signature. With one T, a class covers all three
         * with a single onResult; with different Ts it hits a name clash from their shared
         * erasure.
         */
        void onResult(int minTime, int maxTime, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback039<T> {
        void onResult(int minTime, int maxTime, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback040<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback041<T> {
        /**
         * MapListCallback041 and MapListCallback042 repeat the map-plus-PagedDataCallback shape of
         * MapListCallback028.
         */
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback042<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback043<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }
    interface IntListCallback044<T> {
        /**
         * ID and startTime are both ints, so passing them in the wrong order still compiles. Only
         * their position tells them apart.
         */
        void onResult(int ID, int startTime, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }
    interface IntPageCallback045<T> {
        /**
         * The two ints are named page and pageIndex, and the signature does not state which one
         * selects the page. Callers must follow what the implementation reads from each position.
         */
        void onResult(int page,int pageIndex,Map<String, Object> params,DataIntCallback<T> callback);
    }
    interface ListCallback046<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface StringMapListCallback047<T> {
        /**
         * StringMapListCallback047 takes the same leading arguments as StringMapPageCallback025
         * but reports through a PagedDataCallback instead of a DataIntCallback.
         */
        void onResult(String BussCode, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback048<T> {
        /**
         * bussFlag and dateType are unconstrained ints. Any value outside what the implementation
         * expects is caught, if at all, only inside it.
         */
        void onResult(int bussFlag , int dateType , Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }
    interface IntListCallback049<T> {
        /**
         * IntListCallback049, 050, 052 and several later interfaces repeat this (int, int, Map,
         * PagedDataCallback) shape under the name onResult. Combining them in one class requires a
         * single T.
         */
        void onResult(int page,int pageIndex,Map<String, Object> params,@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback050<T> {
        void onResult(int page, int pageIndex, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback051<T> {
        /**
         * startDate and endDate are ints with no declared relation, so an end date before the
         * start date passes through untouched.
         */
        void onResult(int startDate, int endDate, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback052<T> {
        void onResult(int page, int pageIndex, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    /*******************************************其它回调*********************************************/

    interface IntItemCallback053<T> {
        /**
         * ResultWithExtraCallback appears only here and in TerminalListPersonTeamAllLoader, so
         * these two interfaces follow that callback's contract rather than the simple or paged
         * ones.
         */
        void onResult(int ID, int status, Map<String, Object> params, ResultWithExtraCallback<T> callback);
    }

    interface StringPageCallback054<T> {

        /**
         * searchStr is the only input; the signature excludes neither null nor an empty string.
         */
        void onResult(String searchStr, DataIntCallback<T> callback);
    }

    interface MapPageCallback055<T> {
        /**
         * MapPageCallback055, 056 and 057 are identical apart from their names, each pairing a map
         * with a DataIntCallback.
         */
        void onResult(Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface MapPageCallback056<T> {
        void onResult(Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface MapPageCallback057<T> {
        void onResult(Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface MapListCallback058<T> {
        /**
         * MapListCallback058, 059 and 060 share one signature. Implementing any two with different
         * type arguments is a compile-time name clash.
         */
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback059<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback060<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface StringMapListCallback061<T> {
        /**
         * number is a String here, so any numeric parsing and its failure on non-numeric text
         * happen inside the implementation.
         */
        void onResult(String number, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback062<T> {
        /**
         * bussFlag and dataFlag are both ints. Their order matters but is not enforced by the
         * types.
         */
        void onResult(int bussFlag , int dataFlag , Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface StringMapListCallback063<T> {
        void onResult(@NonNull String trxNo, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }
    interface StringMapListCallback064<T> {
        /**
         * StringMapListCallback064 repeats StringMapListCallback063 exactly, annotations included.
         */
        void onResult(@NonNull String trxNo, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback065<T> {
        void onResult(int page, int pageIndex, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback066<T> {
        void onResult(int minTime, int maxTime, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback067<T> {
        /**
         * IntListCallback067 names its ints bussFlag and Flag. Their types match the page-based
         * interfaces, so a page number passed here would compile unnoticed.
         */
        void onResult(int bussFlag, int Flag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback068<T> {
        void onResult(int minTime, int maxTime, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }


    /*******************************************回调分割线*********************************************/
    interface MapValueCallback069<T> {
        /**
         * This last section mixes all callback kinds, and most of its later interfaces use
         * descriptive names instead of numbers.
         */
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback070<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface IntListCallback071<T> {
        /**
         * page and pageSize come before the map. IntListCallback073, 075, 076, 080, 081 and 157
         * share this exact signature.
         */
        void onResult(int page, int pageSize, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapValueCallback072<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface IntListCallback073<T> {
        void onResult(int page, int pageSize, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ValueCallback074<T> {
        void getUserInfo(@NonNull SimpleCallback<T> callback);
    }

    interface IntListCallback075<T> {
        void onResult(int page, int pageSize, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback076<T> {
        void onResult(int page, int pageSize, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapValueCallback077<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ValueCallback078<T> {
        /**
         * loadPopupStatus takes only a callback; as its interface's only method, it can be
         * supplied by a method reference with a matching parameter.
         */
        void loadPopupStatus(SimpleCallback<T> callback);
    }

    interface MapValueCallback079<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface IntListCallback080<T> {
        void onResult(int page, int pageSize, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback081<T> {
        void onResult(int page, int pageSize, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback082<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback083<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface StringListCallback084<T> {
        /**
         * StringListCallback084 takes an id and a PagedDataCallback but no parameter map, so all
         * request detail must be derived from the id.
         */
        void onResult(@NonNull String id, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback085<T> {
        /**
         * Id and payType are adjacent ints, so the compiler cannot catch a swap between them.
         */
        void onResult(int Id, int payType, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback086<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapValueCallback087<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapListCallback088<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback089<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback090<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface StringIntValueCallback091<T> {
        /**
         * StringIntValueCallback091 and StringIntValueCallback219 declare the same
         * onResult(String, int, int, SimpleCallback). start_date and end_date are not checked
         * against each other.
         */
        void onResult(String user_name, int start_date, int end_date, SimpleCallback<T> callback);
    }

    interface IntListCallback092<T> {
        /**
         * The first int is named Id here rather than page, although the parameter types match the
         * page-based list interfaces.
         */
        void onResult(int Id,int pageSize,Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListValueCallback093<T> {
        /**
         * The list element type is fixed to String regardless of T; only the callback carries T.
         */
        void onResult(List<String> strings, SimpleCallback<T> callback);
    }

    interface StringValueCallback094<T> {
        void onResult(@NonNull String buss_code, SimpleCallback<T> callback);
    }

    interface MapValueCallback095<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface StringStringValueCallback096<T> {
        /**
         * areacode and subaccNo are both non-null Strings with no type distinction, so reversing
         * them compiles.
         */
        void onResult(@NonNull String areacode, @NonNull String subaccNo, SimpleCallback<T> callback);
    }

    interface StringStringValueCallback097<T> {
        /**
         * userId and applyTime are likewise both Strings. applyTime arrives as text, and its
         * format is whatever the implementation parses.
         */
        void onResult(@NonNull String userId, @NonNull String applyTime, SimpleCallback<T> callback);
    }

    interface ValueCallback098<T> {
        void onResult(SimpleCallback<T> callback);
    }

    interface StringValueCallback099<T> {
        void onResult(@NonNull String v, SimpleCallback<T> callback);
    }

    interface MapValueCallback100<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ValueCallback101<T> {
        void onResult(SimpleCallback<T> callback);
    }

    interface ValueCallback102<T> {
        void onResult(SimpleCallback<T> callback);
    }

    interface ValueCallback103<T> {
        void onResult(SimpleCallback<T> callback);
    }

    interface StringValueCallback104<T> {
        void onResult(@NonNull String bussCode, SimpleCallback<T> callback);
    }

    interface MapValueCallback105<T> {
        void onResult(@NonNull Map<String, Object> map, SimpleCallback<T> callback);
    }

    interface StringValueCallback106<T> {
        /**
         * agentNo is a String here but an int in IntListCallback124. A value moved between them
         * needs a conversion such as Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        void onResult(@NonNull String agentNo, SimpleCallback<T> callback);
    }

    interface ValueCallback107<T> {
        void onResult(SimpleCallback<T> callback);
    }

    interface ValueCallback108<T> {
        /**
         * loadAppInfo, checkAppVersion and loadPublicData each take only a callback under distinct
         * names, so one class can host all three.
         */
        void loadAppInfo(SimpleCallback<T> callback);
    }

    interface MapValueCallback109<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback110<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface StringValueCallback111<T> {
        /**
         * loadCaptcha passes orgCode outside any map; the signature does not exclude null.
         */
        void loadCaptcha(String orgCode, SimpleCallback<T> callback);
    }

    interface ValueCallback112<T> {
        void checkAppVersion(SimpleCallback<T> callback);
    }

    interface MapValueCallback113<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ValueCallback114<T> {
        void loadPublicData(@NonNull SimpleCallback<T> callback);
    }

    interface StringStringStringValueCallback115<T> {
        void onResult(@NonNull String losePicUrl,@NonNull String name,@NonNull String remark,@NonNull SimpleCallback<T> callback);
    }

    interface StringStringStringValueCallback116<T> {
        /**
         * Ids is a single String rather than a list, so however several ids are encoded is left to
         * caller and implementation.
         */
        void onResult(@NonNull String bussCode,@NonNull String Ids,@NonNull String status,@NonNull SimpleCallback<T> callback);
    }


    interface StringValueCallback117<T> {
        void onResult(@NonNull String userId, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback118<T> {
        void onResult(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback119<T> {
        void onResult(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface StringStringValueCallback120<T> {
        void onResult(@NonNull String areacode, @NonNull String subaccNo, @NonNull SimpleCallback<T> callback);
    }

    interface ListCallback121<T> {
        /**
         * getAboutUs takes only a PagedDataCallback and returns nothing directly.
         */
        void getAboutUs(@NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback122<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface StringListCallback123<T> {
        void onResult(String trxNo, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback124<T> {
        /**
         * agentNo and acctNo are ints here. Values too large for a 32-bit int cannot be passed
         * through this signature.
         */
        void onResult(int agentNo, int acctNo, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback125<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback126<T> {
        void loadModelDescList(int status, int bussflag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback127<T> {
        /**
         * loadHisReward takes two ints and the callback but no parameter map, unlike
         * IntListCallback137 with the same int names.
         */
        void loadHisReward(int bussFlag, int dataFlag, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback128<T> {
        void onResult(int time_t, int tranFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback129<T> {
        /**
         * Flag comes first and minTime second, the reverse of the time-first order in
         * IntListCallback037.
         */
        void onResult(int Flag, int minTime, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback130<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback131<T> {
        void onResult(Map<String, Object> params,@NonNull PagedDataCallback<T> callback);
    }

    interface MapValueCallback132<T> {
        void onResult(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback133<T> {
        void onResult(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapListCallback134<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback135<T> {
        void loadMemberInfo(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback136<T> {
        void loadMyInviter(@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback137<T> {
        void loadMemberList(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback138<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback139<T> {
        /**
         * IntListCallback139 takes (status, bussFlag) while IntListCallback146 takes (bussFlag,
         * status). Both are ints, so using the other interface's order compiles silently.
         */
        void onResult(int status, int bussFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback140<T> {
        /**
         * IntListCallback140 and 141 omit the map entirely, so their implementations receive only
         * the two ints and the callback.
         */
        void onResult(int bussFlag, int Flag, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback141<T> {
        void onResult(int minTime, int maxTime, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback142<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback143<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface StringListCallback144<T> {
        void loadModuleConfigDesc(String bussCode, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback145<T> {
        void onResult(@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback146<T> {
        void onResult(int bussFlag, int status, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback147<T> {
        /**
         * The map parameter is named applyInfoQueryCriteria, but its type is the same Map<String,
         * Object> as everywhere else.
         */
        void loadInvitePerformance(Map<String, Object> applyInfoQueryCriteria, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback148<T> {
        void onResult(int page, int pageIndex, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ListCallback149<T> {
        /**
         * ListCallback149 declares two abstract methods, so it cannot be implemented by a lambda
         * or method reference; a class must supply both onSuccess and onError.
         */
        void onSuccess(@NonNull PagedDataCallback<T> callback);

        /**
         * onError receives the same PagedDataCallback type as onSuccess. The signatures do not say
         * which one a caller invokes or whether both may be called, so that order is set by the
         * caller.
         */
        void onError(@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback150<T> {
        /**
         * runStauts and opType are both ints and keep their names as written.
         */
        void onResult(int runStauts, int opType, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback151<T> {
        void onResult(Map<String, Object> statisticsMap, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback152<T> {
        /**
         * isSelf and isPayAgent are ints, not booleans, so values other than zero and one also
         * compile.
         */
        void onResult(int isSelf, int isPayAgent, Map<String, Object> params,@NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback153<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback154<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback155<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback156<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback157<T> {
        void onResult(int page,int pageSize,Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface ValueCallback158<T> {
        void onResult(@NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback159<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback160<T> {
        /**
         * getBankName, deleteCreditCard, updateCreditCard, addCreditCard and getAllCreditCard sit
         * in MapValueCallback160 to 164 with identical parameter types. Their distinct names let
         * one class implement all five, even with different type arguments.
         */
        void getBankName(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback161<T> {
        void deleteCreditCard(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback162<T> {
        void updateCreditCard(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback163<T> {
        void addCreditCard(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback164<T> {
        void getAllCreditCard(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback165<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback166<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback167<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback168<T> {
        /**
         * clickMenu uses the standard map-plus-SimpleCallback inputs under its own name, so it
         * never clashes with the onResult methods.
         */
        void clickMenu(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback169<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback170<T> {
        void rewardMerchant(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback171<T> {
        void addUserFeedback(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback172<T> {
        void queryFeedbackProblemTypes(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback173<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback174<T> {
        /**
         * getMerMergeInfo, getMergeSettleStatus, updateMerMergeSwitch, getMergeSettleWithdraw and
         * getMergeDetails each occupy their own interface with the same parameters and distinct
         * names.
         */
        void getMerMergeInfo(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback175<T> {
        void getMergeSettleStatus(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback176<T> {
        void updateMerMergeSwitch(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback177<T> {
        void getMergeSettleWithdraw(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback178<T> {
        void getMergeDetails(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback179<T> {
        void onResult(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface MapValueCallback180<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback181<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback182<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback183<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback184<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback185<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback186<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback187<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback188<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback189<T> {
        void getMerchantNotice(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback190<T> {
        void onResult(Map<String, Object> params, @NonNull SimpleCallback<T> callback);
    }

    interface ListMapValueCallback191<T> {
        /**
         * uploadAgreementImages passes idList and removeMap as separate arguments; nothing in the
         * types links list entries to map keys.
         */
        void uploadAgreementImages(List<String> idList, Map<String, Object> removeMap, SimpleCallback<T> callback);
    }

    interface MapValueCallback192<T> {
        void getAgreementStatusUrl(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback193<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback194<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback195<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback196<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback197<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback198<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ListCallback199<T> {
        /**
         * loadProfitTypes is the one method of ListCallback199 and takes only a PagedDataCallback.
         */
        void loadProfitTypes(@NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback200<T> {
        /**
         * The two ints are named p and i. They match the page-based shape, but the signature fixes
         * only their order.
         */
        void loadProfitDetails(int p, int i, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback201<T> {
        void loadProfitCountDetails(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback202<T> {
        void loadProfitCounts(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback203<T> {
        /**
         * IntListCallback203 through IntListCallback210, and also IntListCallback212, repeat one
         * signature named onResult. A class implementing several of them needs one shared T, or
         * the common erasure causes a name clash.
         */
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback204<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback205<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback206<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback207<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback208<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback209<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback210<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback211<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface IntListCallback212<T> {
        void onResult(int bussFlag, int dataFlag, Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback213<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapListCallback214<T> {
        void onResult(Map<String, Object> params, @NonNull PagedDataCallback<T> callback);
    }

    interface MapValueCallback215<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback216<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback217<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapListCallback218<T> {
        void onResult(Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface StringIntValueCallback219<T> {
        void onResult(String user_name, int start_date, int end_date, SimpleCallback<T> callback);
    }

    interface MapValueCallback220<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface ValueCallback221<T> {
        void onResult(SimpleCallback<T> callback);
    }

    interface StringValueCallback222<T> {
        void onResult(String userId, SimpleCallback<T> callback);
    }

    interface IntPageCallback223<T> {
        /**
         * IntPageCallback223, 227 and 232 pair page-based ints with a DataIntCallback instead of a
         * PagedDataCallback.
         */
        void onResult(int page, int pageSize, Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface StringValueCallback224<T> {
        void onResult(String trxNo, SimpleCallback<T> callback);
    }

    interface StringValueCallback225<T> {
        void onResult(String userId, SimpleCallback<T> callback);
    }

    interface StringValueCallback226<T> {
        void onResult(String bussCode, SimpleCallback<T> callback);
    }

    interface IntPageCallback227<T> {
        void onResult(int page, int pageSize, Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface StringValueCallback228<T> {
        void onResult(String organId, SimpleCallback<T> callback);
    }

    interface MapValueCallback229<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface StringValueCallback230<T> {
        /**
         * minute is passed as a String, so any numeric handling, and any failure on non-numeric
         * text, happens inside the implementation.
         */
        void onResult(String minute, SimpleCallback<T> callback);
    }

    interface StringMapValueCallback231<T> {
        /**
         * StringMapValueCallback231 is one of the few value interfaces that pair a separate String
         * with the map.
         */
        void onResult(String bussCode, Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface IntPageCallback232<T> {
        void onResult(int page, int pageSize, Map<String, Object> params, DataIntCallback<T> callback);
    }

    interface MapValueCallback233<T> {
        void onResult(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface StringValueCallback234<T> {
        void getMerAccInfo(String userId, SimpleCallback<T> callback);
    }

    interface StringStringValueCallback235<T> {
        /**
         * bussFlag is a String here although many list interfaces take bussFlag as an int, so
         * values crossing between them need conversion.
         */
        void getRecordDetail(String bussFlag, String bussCode, SimpleCallback<T> callback);
    }

    interface MapValueCallback236<T> {
        void getAccountDetail(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface StringValueCallback237<T> {
        void onResult(String mobile, SimpleCallback<T> callback);
    }

    interface StringStringStringValueCallback238<T> {
        /**
         * sendHappyAct takes three Strings in the order bussCode, mobile, verifycode, none marked
         * non-null; the compiler cannot catch a reordering.
         */
        void sendHappyAct(String bussCode, String mobile, String verifycode, SimpleCallback<T> callback);
    }

    interface MapValueCallback239<T> {
        void querySettle2(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback240<T> {
        void getRecordList(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface StringStringValueCallback241<T> {
        /**
         * updateMerAddress has the same parameter types as getRecordDetail; only the method name
         * differs.
         */
        void updateMerAddress(String bussFlag, String bussCode,SimpleCallback<T> callback);
    }

    interface MapValueCallback242<T> {
        void updateSettlementAccount2(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback243<T> {
        void getMerAddress(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface MapValueCallback244<T> {
        void requestAccDetail(Map<String, Object> params, SimpleCallback<T> callback);
    }

    /**
     * From here on, interfaces carry descriptive names and their methods usually do too, though
     * several still use the generic name request.
     */
    interface AccountChainListRequest<T> {
        /**
         * info plays the same role as params elsewhere, an untyped-value map sent with the paging
         * ints.
         */
        void requestAccountChain(int page, int pageSize, Map<String, Object> info, PagedDataCallback<T> callback);
    }

    interface AccountProfitDetailLoader<T> {
        /**
         * tag and status are adjacent ints with no type distinction between them.
         */
        void loadAccountProfitDetail(int tag, int status, Map<String, Object> map, PagedDataCallback<T> callback);
    }

    interface ActiveQueryListLoader<T> {
        void loadActiveQueryList(int currentPage, int pageSize, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface ActiveRewardInfoLoader<T> {
        void loadActiveRewardInfo(Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface AddressByLocationRequest<T> {
        /**
         * The callback parameter is named resultCallBack here; the name differs from other
         * interfaces, but the type is still SimpleCallback<T>.
         */
        void queryAddressByLocation(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface AddressListRequest<T> {
        void myAddressList(SimpleCallback<T> callback);
    }

    interface AllianceLevelListRequest<T> {
        void requestAllianceLevelList(PagedDataCallback<T> callback);
    }

    interface AppCustomConfigModel<T> {
        void loadAppCustomConfig(PagedDataCallback<T> resultCallback);
    }

    interface AutoMbpChannelRequest<T> {
        void queryAutoMbpChannel(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface BalanceOutListModel<T> {
        /**
         * loadBalanceOutList takes paging ints but no map, so any other filter must come from the
         * implementing object.
         */
        void loadBalanceOutList(int pageNo, int pageSize, PagedDataCallback<T> resultCallback);
    }

    interface BalancePayRequest<T> {
        /**
         * The map's key type is T, the same type parameter that the callback's result carries.
         * Choosing T = String gives String keys and a String result together, and any other T
         * changes both.
         */
        void requestBalancePay(Map<T, Object> params, SimpleCallback<T> callback);
    }

    interface BalanceTypeModel<T> {
        /**
         * loadBalanceType receives a url String directly, with no parameter map.
         */
        void loadBalanceType(String url, PagedDataCallback<T> resultCallback);
    }

    interface BankAndCnapModel<T> {
        /**
         * BankAndCnapModel takes accountNo and cityName as Strings, while BankNameModel's request
         * takes the same two names typed as T.
         */
        void request(String accountNo, String cityName, SimpleCallback<T> resultCallBack);
    }

    interface BankAndCnapRequest<T> {
        void queryBankAndCnap(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface BankCardListModel<T> {
        /**
         * BankCardListModel and BankInfoListModel both name their method request but differ in
         * callback type. A class implementing both gets two overloads of request.
         */
        void request(PagedDataCallback<T> resultCallBack);
    }

    interface BankInfoListModel<T> {
        void request(SimpleCallback<T> resultCallBack);
    }

    interface BankNameModel<T> {
        /**
         * Both inputs are typed T, like the result, so a caller's choice of T constrains the
         * argument types as well as what the callback delivers.
         */
        void request(T accountNo, T cityName, SimpleCallback<T> resultCallBack);
    }

    interface BannerListCallback<T> {
        void loadBanners(SimpleCallback<T> resultCallBack);
    }

    interface BaseInfoCheckRequest<T> {
        void checkBaseInfo(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface BeforeBuyingGoodsRequest<T> {
        void requestBeforeBuyingGoods(String id, SimpleCallback<T> callback);
    }

    interface BeforeUpdatePayPwdModel<T> {
        /**
         * oldPayPwd is typed T rather than String, tying the argument to the result type
         * parameter.
         */
        void request(T oldPayPwd, SimpleCallback<T> callback);
    }

    interface BindNewSettleCardModel<T> {
        /**
         * As in BalancePayRequest, the key type is T, so the choice of T governs both the map keys
         * and the callback result.
         */
        void request(Map<T, Object> parames, SimpleCallback<T> resultCallBack);
    }

    interface BindTerminalNumModel<T> {
        void loadBindTerminalNum(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface BoundTerminalRequest<T> {
        void onResult(Map<String, Object> param, SimpleCallback<T> callback);
    }

    interface BuyingGoodsRequest<T> {
        void requestBuyingGoods(Map<String, Object> info, SimpleCallback<T> callback);
    }

    interface CancelBuyingGoodsCallback<T> {
        /**
         * buyOrderId is typed T, so its type follows whatever result type the caller fixes.
         */
        void cancelBuyingGoods(T buyOrderId, SimpleCallback<T> callback);
    }

    interface CashWithdrawalModel<T> {
        void cashWithdrawal(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface CertificateModel<T> {
        void request(Map<T, Object> parames, SimpleCallback<T> resultCallBack);
    }

    interface ChangeTeamLeaderFlagModel<T> {
        /**
         * ChangeTeamLeaderFlagModel pairs a T-keyed map with a PagedDataCallback rather than a
         * SimpleCallback.
         */
        void changeTeamLeaderFlag(Map<T, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface CheckBindCardModel<T> {
        void request(SimpleCallback<T> resultCallBack);
    }

    interface CheckTerminalTransferLoader<T> {
        /**
         * checkTerminalCanTransfer reports through a DataIntCallback and takes its map as mParams.
         */
        void checkTerminalCanTransfer(Map<String, Object> mParams, DataIntCallback<T> resultCallBack);
    }

    interface CloudCashModel<T> {
        void request(Map<String, Object> parames, SimpleCallback<T> resultCallBack);
    }

    interface CloudHappySendWithdrawalsModel<T> {
        void request(Map<String, Object> parames, SimpleCallback<T> resultCallBack);
    }

    interface CloudPayProfitDetailNewModel<T> {
        void request(Map<String, Object> parames, SimpleCallback<T> resultCallBack);
    }

    interface CloudPayProfitNewModel<T> {
        void request(Map<String, Object> parames, SimpleCallback<T> resultCallBack);
    }

    interface CouponBonusCountRequest<T> {
        void requestCouponBonusCount(Map<String, Object> param, SimpleCallback<T> callback);
    }

    interface CouponEnterListRequest<T> {
        void requestCouponEnterList(Map<String, Object> param, SimpleCallback<T> callback);
    }

    interface CreditCardRealNameModel {
        /**
         * CreditCardRealNameModel has no type parameter and uses raw Map and SimpleCallback. The
         * compiler performs no generic checks on either argument, and unchecked warnings follow
         * wherever generic values pass through.
         */
        void request(Map parames, SimpleCallback resultCallBack);
    }

    interface CurrentMonthIncomeModel<T> {
        void loadCurrentMonthIncome(PagedDataCallback<T> resultCallback);
    }

    interface DataCountModel<T> {
        /**
         * DataCountModel declares loadMyData and loadTeamData, so it also cannot be a lambda
         * target, and an implementation must provide both methods.
         */
        void loadMyData(PagedDataCallback<T> resultCallback);
        /**
         * Both methods take only a PagedDataCallback. A caller needing both results issues two
         * calls, and nothing here orders them.
         */
        void loadTeamData(PagedDataCallback<T> resultCallback);
    }

    interface DataCountTrendModel<T> {
        void loadDataCountTrend(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface DataHomeModel<T> {
        void loadDataHome(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface DataRankingModel<T> {
        void loadDataRanking(int pageNo, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface DeleteAddressRequest<T> {
        /**
         * deleteAddress takes its id as T, matching the callback's result type.
         */
        void deleteAddress(T id, SimpleCallback<T> callback);
    }

    interface ExtendRewardListModel<T> {
        void loadExtendRewardList(int pageNo, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface FailMerComboRequest<T> {
        void requestFailMerCombo(Map<String, Object> param, SimpleCallback<T> callback);
    }

    interface ForgetPasswordRequest<T> {
        void requestForgetPassword(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface HardwareTypeListLoader<T> {
        void loadHardwareTypeList(Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface HeadIconUploader<T> {
        /**
         * The list element type is T, so the upload inputs and the callback result share one type
         * argument.
         */
        void uploadHeadIcon(List<T> params, SimpleCallback<T> callback);
    }

    interface IndustryMccListRequest<T> {
        void queryIndustryMccList(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface IntegralPayRequest<T> {
        void requestIntegralPay(Map<T, Object> params, SimpleCallback<T> callback);
    }

    interface IntegralRecordDetailRequest<T> {
        /**
         * IntegralRecordDetailRequest passes recId as a String and, unlike most single-id methods,
         * reports through a PagedDataCallback.
         */
        void requestIntegralRecordDetail(String recId, PagedDataCallback<T> callback);
    }

    interface IntegralRecordRequest<T> {
        void requestIntegralRecords(int page, int pageSize, Map<String, Object> integralRecordMap, PagedDataCallback<T> callback);
    }

    interface IntegralTransferRequest<T> {
        /**
         * The transfer map is keyed by T while the callback is a PagedDataCallback<T>.
         */
        void requestIntegralTransfer(Map<T, Object> integralTransferMap, PagedDataCallback<T> callback);
    }

    interface IntegralTransferUserRequest<T> {
        void requestIntegralTransferUsers(int pageNo, int pageSize, Map<String, Object> queryMap, PagedDataCallback<T> callback);
    }

    interface LevelManagementRequest<T> {
        void requestLevelManagement(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface LicenseCheckRequest<T> {
        void checkLicense(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface LimTimeRewardInfoLoader<T> {
        /**
         * loadLimTimeRewardInfo and loadLimitedTimeRewardDetail both take (String, Map,
         * PagedDataCallback) under different names, so they never clash in one class.
         */
        void loadLimTimeRewardInfo(String id, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface LimTimeRewardListLoader<T> {
        void loadLimTimeRewardList(int currentPage, int pageSize, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface LimitedTimeRewardDetailLoader<T> {
        void loadLimitedTimeRewardDetail(String id, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface LimitedTimeRewardListLoader<T> {
        /**
         * LimTimeRewardListLoader and LimitedTimeRewardListLoader likewise pair paging ints, a map
         * and a PagedDataCallback under distinct method names.
         */
        void loadLimitedTimeRewardList(int currentPage, int pageSize, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface ListBuyingTypeCallback<T> {
        void listBuyingTypes(SimpleCallback<T> callback);
    }

    interface ListLowerLevelPurchaseOrderCallback<T> {
        /**
         * listLowerLevelPurchaseOrders, listPurchaseOrders and listPurchaseOrdersDirectly share
         * parameters and a DataIntCallback, differing only in name.
         */
        void listLowerLevelPurchaseOrders(int pageNum, int pageSize, Map<String, Object> filters, DataIntCallback<T> callback);
    }

    interface ListPurchaseOrderCallback<T> {
        void listPurchaseOrders(int pageNum, int pageSize, Map<String, Object> filters, DataIntCallback<T> callback);
    }

    interface ListPurchaseOrderDirectlyCallback<T> {
        void listPurchaseOrdersDirectly(int pageNum, int pageSize, Map<String, Object> filters, DataIntCallback<T> callback);
    }

    interface ListPurchaseOrderSnCallback<T> {
        /**
         * Paging ints appear here with a SimpleCallback, not a paged callback, and goodsId comes
         * first.
         */
        void listPurchaseOrderSns(String goodsId, int pageNum, int pageSize, SimpleCallback<T> callback);
    }

    interface LoginCallback<T> {
        /**
         * login takes phone and code as two Strings; swapping them compiles, since the types are
         * identical.
         */
        void login(String phone, String code, SimpleCallback<T> resultCallBack);
    }

    interface LoginMobilePhoneUpdater<T> {
        void updateLoginMobilePhone(Map<T, Object> map, SimpleCallback<T> callback);
    }

    interface ManualOperLevelRequest<T> {
        void requestManualOperLevel(Map<T, Object> params, PagedDataCallback<T> callback);
    }

    interface MapDataCallback<T> {
        /**
         * The interface is named MapDataCallback, but its only method is loadMountAchievement
         * taking a map and a PagedDataCallback.
         */
        void loadMountAchievement(Map<String, Object> params, PagedDataCallback<T> resultCallBack);
    }

    interface MarketShowConfigRequest<T> {
        void requestMarketShowConfig(PagedDataCallback<T> callback);
    }

    interface MarketShowListCallback<T> {
        void loadMarketShowList(Map<String, Object> map, SimpleCallback<T> resultCallBack);
    }

    interface MemberEntranceLoader<T> {
        void loadMemberEntrance(Map<String, Object> paramsMap, SimpleCallback<T> resultCallBack);
    }

    interface MemberInfoCountDayMonthRequest<T> {
        void requestTeamNewMemberInfoCountDayMonth(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface MemberInfoRequest<T> {
        void requestTeamNewMemberInfo(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface MemberListRequest<T> {
        void requestTeamNewMemberList(int pageNo, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface MerInfoAddRequest<T> {
        void addMerInfo(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface MerProductRequest<T> {
        void queryMerProduct(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface MerStatusRequest<T> {
        void queryMerStatus(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface MerYxMerClickCallback<T> {
        void loadMerYxMerClick(Map<String, Object> map, SimpleCallback<T> resultCallBack);
    }

    interface MerYxMerNameAndOffCallback<T> {
        void loadMerYxMerNameAndOff(Map<String, Object> map, SimpleCallback<T> resultCallBack);
    }

    interface MerchantAreaListRequest<T> {
        void queryMerchantAreaList(SimpleCallback<T> resultCallBack);
    }

    interface MerchantNameCheckRequest<T> {
        void checkMerchantName(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface MerchantProductRequest<T> {
        void requestMerchantProduct(Map<String, Object> param, SimpleCallback<T> callback);
    }

    interface MerchantUpdateRequest<T> {
        void requestUpdateMerchantInfo(Map<String, Object> param, SimpleCallback<T> callback);
    }

    interface MiniParamLoader<T> {
        void loadMiniParam(Map<String, Object> paramsMap, SimpleCallback<T> resultCallBack);
    }

    interface MyAccountRequest<T> {
        /**
         * requestMyAccount here and loadMyAccount in ParamlessDataCallback take the same single
         * PagedDataCallback under different names.
         */
        void requestMyAccount(PagedDataCallback<T> callback);
    }

    interface MyIntegralRequest<T> {
        void requestMyIntegral(Map<String, Object> charMap, PagedDataCallback<T> callback);
    }

    interface MyInviterRequest<T> {
        void requestTeamNewMyInviter(PagedDataCallback<T> resultCallback);
    }

    interface NewlyActiveListCallback<T> {
        /**
         * NewlyActiveListCallback and NewlyActiveListLoader declare loadNewlyActiveList with the
         * same parameter types. A class implementing both must use one T for the two, or the
         * identical erasure causes a name clash.
         */
        void loadNewlyActiveList(int page, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallBack);
    }

    interface NewlyActiveListLoader<T> {
        void loadNewlyActiveList(int currentPage, int pageSize, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface NickNameUpdater<T> {
        /**
         * nickName is typed T, following the caller's chosen result type.
         */
        void updateNickName(T nickName, SimpleCallback<T> callback);
    }

    interface NoticeListRequest<T> {
        /**
         * The second int is named pageMax here; it has the same type and position as pageSize
         * elsewhere.
         */
        void requestNoticeList(int page, int pageMax, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface ParamlessDataCallback<T> {
        void loadMyAccount(PagedDataCallback<T> resultCallBack);
    }

    interface PersonActiveCountDetailLoader<T> {
        /**
         * page and numPerPage are adjacent ints with no type distinction between them.
         */
        void loadPersonActiveCountDetail(int page, int numPerPage, Map<String, Object> map, PagedDataCallback<T> callback);
    }

    interface PersonActiveCountLoader<T> {
        void loadPersonActiveCount(int page, int numPerPage, Map<String, Object> map, PagedDataCallback<T> callback);
    }

    interface PersonTransCountLoader<T> {
        void loadPersonTransCount(int pageIndex, int pageSize, Map<String, Object> paramsMap, PagedDataCallback<T> resultCallBack);
    }

    interface PopupVipAlertLoader<T> {
        void loadPopupVipAlert(Map<String, Object> paramsMap, SimpleCallback<T> resultCallBack);
    }

    interface PosterRequest<T> {
        void requestPoster(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface ProfitDetailsRequest<T> {
        void requestProfitDetails(int page, int pageMax, Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface ProfitTypeListRequest<T> {
        void requestProfitTypeList(PagedDataCallback<T> callback);
    }

    interface ProvinceCityRequest<T> {
        void listProvinceAndCity(SimpleCallback<T> callback);
    }

    interface PurchaseOrderDetailsCallback<T> {
        void getPurchaseOrderDetails(String orderId, SimpleCallback<T> callback);
    }

    interface QueryOrderCallback<T> {
        void queryOrder(String orderId, SimpleCallback<T> callback);
    }

    interface ReceivedGoodsCallback<T> {
        void confirmReceivedGoods(T purchaseId, SimpleCallback<T> callback);
    }

    interface RegAgeScopeRequest<T> {
        void queryRegAgeScope(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface RegistExclusionCheckRequest<T> {
        void checkRegistExclusion(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface RegisterModel<T> {
        void request(Map<String, Object> map, SimpleCallback<T> resultCallback);
    }

    interface RequireItemRequest<T> {
        void queryRequireItem(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface RiskAreaListRequest<T> {
        void queryRiskAreaList(SimpleCallback<T> resultCallBack);
    }

    interface SaveAddressRequest<T> {
        void saveAddress(Map<String, Object> map, SimpleCallback<T> callback);
    }

    interface SeekLoginPwdModel {
        /**
         * SeekLoginPwdModel, SendSmsCodeModel, UpdateMobileModel, VerifySmsCodeModel and
         * CreditCardRealNameModel all declare request(Map, SimpleCallback) with raw types. Their
         * signatures match exactly, so one class can implement all five with a single request
         * method.
         */
        void request(Map map, SimpleCallback resultCallback);
    }

    interface SendSmsCodeModel {
        void request(Map map, SimpleCallback resultCallback);
    }

    interface SetDefaultCardModel<T> {
        /**
         * SetDefaultCardModel and UnbindSettleCardModel declare the same request(T,
         * SimpleCallback<T>). With one T, a single method implements both.
         */
        void request(T id, SimpleCallback<T> resultCallBack);
    }

    interface SetLevelRequest<T> {
        void requestSetLevel(Map<T, Object> params, SimpleCallback<T> callback);
    }

    interface SetPayPwdModel<T> {
        /**
         * SetPayPwdModel and UpdatePayPwdModel declare identical request methods taking three T
         * values in the order oldPayPwd, newPayPwd, smsCode.
         */
        void request(T oldPayPwd, T newPayPwd, T smsCode, SimpleCallback<T> callback);
    }

    interface SettleAccountNoCheckRequest<T> {
        void checkSettleAccountNo(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface SettleCardListModel<T> {
        void request(SimpleCallback<T> resultCallBack);
    }

    interface ShowTerminalDetailLoader<T> {
        void showTerminalDetail(Map<String, Object> mParams, DataIntCallback<T> resultCallBack);
    }

    interface ShowTerminalNumLoader<T> {
        /**
         * showTerminalNum takes one String named param and reports through a DataIntCallback.
         */
        void showTerminalNum(String param, DataIntCallback<T> resultCallBack);
    }

    interface StandardRewardInfoLoader<T> {
        void loadStandardRewardInfo(Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface StoreQueryIndexCallback<T> {
        void queryStoreIndex(Map<String, Object> map, SimpleCallback<T> resultCallBack);
    }

    interface SuspendConfigLoader<T> {
        void loadSuspendConfig(Map<String, Object> paramsMap, SimpleCallback<T> resultCallBack);
    }

    interface TeamActiveCountLoader<T> {
        void loadTeamActiveCount(int page, int size, Map<String, Object> map, PagedDataCallback<T> callback);
    }

    interface TeamCountListModel<T> {
        void loadTeamCountList(int pageNo, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface TeamLeaderListRequest<T> {
        void requestTeamLeaderList(Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface TeamTransCountLoader<T> {
        void loadTeamTransCount(int pageIndex, int pageSize, Map<String, Object> paramsMap, PagedDataCallback<T> resultCallBack);
    }

    interface TerminalChangeActiveRequest<T> {
        void requestTerminalChangeActive(Map<T, Object> changeActiveMap, SimpleCallback<T> callback);
    }

    interface TerminalDetailDayMonthLoader<T> {
        void terminalDetailDayMonth(Map<String, Object> mParams, DataIntCallback<T> resultCallBack);
    }

    interface TerminalListByChangeDataLoader<T> {
        void terminalListByChangeData(int page, int pageSize, Map<String, Object> mParams, PagedDataCallback<T> resultCallBack);
    }

    interface TerminalListModel<T> {
        void loadTerminalList(int pageNo, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface TerminalListPersonStandardEndLoader<T> {
        /**
         * firstResult and maxResult take the place of the page pair used elsewhere; the types
         * alone do not show how the two relate.
         */
        void terminalListPersonStandardEnd(int firstResult, int maxResult, Map<String, Object> mParams, PagedDataCallback<T> resultCallBack);
    }

    interface TerminalListPersonTeamAllLoader<T> {
        /**
         * terminalListPersonTeamAll is the second and last method here that reports through a
         * ResultWithExtraCallback.
         */
        void terminalListPersonTeamAll(int firstResult, int maxResult, Map<String, Object> mParams, ResultWithExtraCallback<T> resultCallBack);
    }

    interface TerminalListPersonalActiveLoader<T> {
        void terminalListPersonalActive(int firstResult, int maxResult, Map<String, Object> mParams, PagedDataCallback<T> resultCallBack);
    }

    interface TerminalListPersonalAllLoader<T> {
        void terminalListPersonalAll(int firstResult, int maxResult, Map<String, Object> mParams, PagedDataCallback<T> resultCallBack);
    }

    interface TerminalListPersonalStandingLoader<T> {
        void terminalListPersonalStanding(int firstResult, int maxResult, Map<String, Object> mParams, PagedDataCallback<T> resultCallBack);
    }

    interface TodayPerformanceRequest<T> {
        /**
         * requestTodayPerformance passes userId beside the map, so the implementation must combine
         * the two if it needs both.
         */
        void requestTodayPerformance(String userId, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface TotalPerformanceRequest<T> {
        void requestTotalPerformance(PagedDataCallback<T> resultCallback);
    }

    interface TradeTypeListLoader<T> {
        void loadTradeTypeList(PagedDataCallback<T> resultCallBack);
    }

    interface TransChainListRequest<T> {
        void requestTransChain(int page, int pageSize, Map<String, Object> info, PagedDataCallback<T> callback);
    }

    interface TransListDayMonthLoader<T> {
        void loadTransListDayMonth(int pageIndex, int pageSize, Map<String, Object> paramsMap, PagedDataCallback<T> resultCallBack);
    }

    interface TransListLoader<T> {
        void loadTransList(int pageIndex, int pageSize, Map<String, Object> paramsMap, PagedDataCallback<T> resultCallBack);
    }

    interface TransferRecordRequest<T> {
        void requestTransferRecords(int page, int pageSize, Map<String, Object> accDetailMap, PagedDataCallback<T> callback);
    }

    interface TransferRequest<T> {
        /**
         * The transfer map is keyed by T, like the other T-keyed maps, while the callback delivers
         * a SimpleCallback<T>.
         */
        void requestTransfer(Map<T, Object> transferMap, SimpleCallback<T> callback);
    }

    interface TransferToUserInfoRequest<T> {
        void requestTransferToUserInfo(Map<String, Object> searchMap, PagedDataCallback<T> callback);
    }

    interface TreeTransListRequest<T> {
        void requestTreeTransList(int pageNo, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface TxInfoRequest<T> {
        void requestTxInfo(Map<String, Object> info, SimpleCallback<T> callback);
    }

    interface UnbindSettleCardModel<T> {
        /**
         * UnbindSettleCardModel's id is typed T, shared with the callback result.
         */
        void request(T id, SimpleCallback<T> resultCallBack);
    }

    interface UnstandardRecudeInfoLoader<T> {
        void loadUnstandardRecudeInfo(Map<String, Object> params, PagedDataCallback<T> callback);
    }

    interface UpdateMemberLevelRequest<T> {
        void requestUpdateMemberLevel(Map<T, Object> map, SimpleCallback<T> resultCallback);
    }

    interface UpdateMobileModel {
        void request(Map map, SimpleCallback resultCallback);
    }

    interface UpdatePasswordRequest<T> {
        void requestUpdatePassword(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface UpdatePayPwdModel<T> {
        void request(T oldPayPwd, T newPayPwd, T smsCode, SimpleCallback<T> callback);
    }

    interface UserCenterModel<T> {
        void request(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface UserLevelDataRequest<T> {
        void requestUserLevelData(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface VasStatusDetailModel<T> {
        void request(String orderNo, SimpleCallback<T> callback);
    }

    interface VerifySmsCodeModel {
        void request(Map map, SimpleCallback resultCallback);
    }

    interface VipLevelRequest<T> {
        void requestVipLevel(Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface WageRewardInfoRequest<T> {
        /**
         * WageRewardInfoRequest and WageRewardRequest name the first int pag. Both take identical
         * parameters and differ only by method name.
         */
        void requestWageRewardInfo(int pag, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface WageRewardRequest<T> {
        void requestWageReward(int pag, int pageSize, Map<String, Object> map, PagedDataCallback<T> resultCallback);
    }

    interface WeChatUserCallback<T> {
        void loadWeChatUser(Map<String, Object> map, SimpleCallback<T> resultCallBack);
    }

    interface WithdrawListRequest<T> {
        /**
         * requestWithdrawList takes the paging ints and a PagedDataCallback but no map, so no
         * filters can be passed through this signature.
         */
        void requestWithdrawList(int pag, int pageSize, PagedDataCallback<T> resultCallback);
    }
}
