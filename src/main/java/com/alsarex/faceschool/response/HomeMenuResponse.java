/*
 * Reply carrying the list of Menu items for the home screen, returned exactly as stored and null
 * when unset.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Menu;

import java.util.List;

/***
 * 首页菜单返回结果
 */
public class HomeMenuResponse extends ProxyResponse<HomeMenuResponse> {
    private List<Menu> resultList;

    public List<Menu> getResultList() {
        return resultList;
    }

    public void setResultList(List<Menu> resultList) {
        this.resultList = resultList;
    }
}
