/*
 * Request body that HeartVM fills and posts when sending hearts, with either wordId or
 * helloWordList, plus ridList.
 */
package com.valvatec.social.heart;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HeartReq {
    public int wordId;
    //用户id列表
    public List<Long> ridList;
    public int meetType = 2;//固定2

    public List<Integer> helloWordList;
}
