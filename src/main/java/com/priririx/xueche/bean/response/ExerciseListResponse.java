/*
 * Gson fills body with the question list; getBody returns null when the answer has no body key.
 */
package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.ExerciseBean;

import java.util.ArrayList;

/**
 * Exam questions: {"body":[ExerciseBean]}.
 */
public class ExerciseListResponse extends BaseResponse {

    private ArrayList<ExerciseBean> body;

    public ArrayList<ExerciseBean> getBody() {
        return body;
    }
}
