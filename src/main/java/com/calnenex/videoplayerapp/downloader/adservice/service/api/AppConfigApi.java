package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import be.b_2;

import ee.c_2;
import ee.e_2;
import ee.o_2;

import java.util.List;

/**
 * Both calls pass the caller's package name under the key pkg_name.
 */
public interface AppConfigApi {
    @e_2
    @o_2("/get-sponsored-apps.php")
    b_2<List<LocalAdModel>> getSponsoredApps(@c_2("pkg_name") String str);

    @e_2
    @o_2("/get-app.php")
    b_2<ListModel> getApp(@c_2("pkg_name") String str);
}
