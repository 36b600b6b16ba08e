package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShowTeamLeaderListRsBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class TeamLeaderListBean implements Serializable {
        }
    }
}
