/*
 * Turns a JSON region table into picker data in three linked passes. parseProvinces reads one
 * object of id-to-name pairs. parseCities looks up each province's id in a second object to get
 * its cities, and parseDistricts looks up each city's id in that same object to get its districts.
 * The passes must run in that order, since each takes the previous result, and the nested lists
 * stay index-aligned with their parents, so cities[i] belongs to provinces[i]. extractNumber
 * separately pulls a digit run of a given length out of free text.
 */
package com.albeza.common.lib.utils;

import com.albeza.common.lib.bean.Cityinfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.utils.LogUtils;

public class CityUtils {

    /*** 提取数字*/
    public static String extractNumber(String info, int digitNum) {
        String number = "";
        Pattern r = Pattern.compile("[0-9\\.]+");
        Matcher m = r.matcher(info);
        while (m.find()) {
            if (m.group().length() == digitNum) {
                number = m.group();
            }
        }
        return number;
    }

    /*** 城市选择器解析 */
    public static class CityParser {

        /**
         * Fed by parseProvinces (ids) and parseCities (city names); both lists only grow, so
         * repeated calls on one parser append the same values again.
         */
        public ArrayList<String> provinceIds = new ArrayList<>();
        public ArrayList<String> cityNames = new ArrayList<>();

        /*** 解析获取所有的省份*/
        public ArrayList<Cityinfo> parseProvinces(String jsonData, String cityCode) {
            ArrayList<Cityinfo> list = new ArrayList<>();

            JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
            // The object under cityCode maps each province id to its name; entries are taken in
            // the order Gson's JsonObject yields them.
            JsonObject city = jsonObject.getAsJsonObject(cityCode);
            for (Map.Entry<String, JsonElement> entry : city.entrySet()) {
                Cityinfo cityinfo = new Cityinfo();
                cityinfo.setCity_name(entry.getValue().getAsString());
                cityinfo.setId(entry.getKey());
                provinceIds.add(entry.getKey());
                list.add(cityinfo);
            }
            LogUtils.d("province_list_code = " + provinceIds);
            return list;
        }

        /*** 解析获取所有的城市*/
        public ArrayList<ArrayList<Cityinfo>> parseCities(String jsonData, String addrCode, ArrayList<Cityinfo> provinces) {

            ArrayList<ArrayList<Cityinfo>> list = new ArrayList<>();

            JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
            JsonObject addr = jsonObject.getAsJsonObject(addrCode);
            for (Cityinfo cityinfo : provinces) {
                ArrayList<Cityinfo> list_city = new ArrayList<>();
                // Each province id must be a key of the addrCode object, holding an array of [id,
                // name] pairs; for a missing key getAsJsonArray returns null and size() throws.
                JsonArray jsonArray = addr.getAsJsonArray(cityinfo.getId());
                int size = jsonArray.size();
                for (int i = 0; i < size; ++i) {
                    Cityinfo populationCity = new Cityinfo();
                    populationCity.setCity_name(jsonArray.get(i).getAsJsonArray().get(1).getAsString());
                    populationCity.setId(jsonArray.get(i).getAsJsonArray().get(0).getAsString());
                    cityNames.add(jsonArray.get(i).getAsJsonArray().get(1).getAsString());
                    list_city.add(populationCity);
                }
                // One inner list per province, added even when empty, keeps list.get(i) matching
                // provinces.get(i).
                list.add(list_city);
            }
            return list;
        }

        /*** 解析获取所有的区县*/
        public ArrayList<ArrayList<ArrayList<Cityinfo>>> parseDistricts(String jsonData, String addrCode, ArrayList<ArrayList<Cityinfo>> cities) {

            JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
            JsonObject addr = jsonObject.getAsJsonObject(addrCode);
            ArrayList<ArrayList<ArrayList<Cityinfo>>> list = new ArrayList<>();
            int citiesSize = cities.size();
            for (int i = 0; i < citiesSize; i++) {
                ArrayList<ArrayList<Cityinfo>> list_district = new ArrayList<>();
                int cityLevelSize = cities.get(i).size();
                for (int j = 0; j < cityLevelSize; j++) {
                    ArrayList<Cityinfo> list_areas = new ArrayList<>();
                    // Districts are looked up by city id in the same addrCode object used for
                    // cities, so both levels share one id-keyed table.
                    JsonArray jsonArray = addr.getAsJsonArray(cities.get(i).get(j).getId());
                    int districtsSize = jsonArray.size();
                    for (int x = 0; x < districtsSize; ++x) {
                        Cityinfo populationDistricts = new Cityinfo();
                        populationDistricts.setCity_name(jsonArray.get(x).getAsJsonArray().get(1).getAsString());
                        populationDistricts.setId(jsonArray.get(x).getAsJsonArray().get(0).getAsString());
                        list_areas.add(populationDistricts);
                    }
                    list_district.add(list_areas);
                }
                list.add(list_district);
            }
            return list;
        }
    }
}
