/*
 * Receives one team standard count Data object and the count reported with it.
 */
package com.albeza.albeza_v2.standardcount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;

public interface PersonStandardCountTeamView extends MvpView {

    void showTeamCount(PersonStandardCountTeamInfo.Data data, int total);

}
