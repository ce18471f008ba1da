/*
 * Shows one exercise question on a page of the host activity's view pager and grades the user's
 * answer. newInstance packs the question as a JSON string and the page index into the arguments.
 * onCreateView decodes that JSON into an ExerciseBean with Gson, fills the views, and picks the
 * labels, visible rows and image loader from the bean's type, difficulty and picture. onClick
 * grades single-choice and true/false questions on the first tap, and multi-choice ones only when
 * the commit text is tapped after options are toggled. A right answer moves the pager one page on,
 * and a wrong one flags the question and stores it through ExerciseDao.
 */
package com.priririx.xueche.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.activity.SubjectFourCommonActivity;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectFourCommonExerciseFragment extends Fragment {
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.im_picture)
    ImageView imPicture;
    @Bind(R.id.im_a)
    ImageView imA;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.ll_aa)
    LinearLayout llAa;
    @Bind(R.id.im_b)
    ImageView imB;
    @Bind(R.id.tv_b)
    TextView tvB;
    @Bind(R.id.ll_bb)
    LinearLayout llBb;
    @Bind(R.id.im_c)
    ImageView imC;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.ll_cc)
    LinearLayout llCc;
    @Bind(R.id.im_d)
    ImageView imD;
    @Bind(R.id.tv_d)
    TextView tvD;
    @Bind(R.id.ll_dd)
    LinearLayout llDd;
    @Bind(R.id.tv_exampoint1)
    TextView tvExampoint1;
    @Bind(R.id.tv_exampoint2)
    TextView tvExampoint2;
    @Bind(R.id.tv_exampoint3)
    TextView tvExampoint3;
    @Bind(R.id.tv_anwser)
    TextView tvAnwser;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_errorpercent)
    TextView tvErrorpercent;
    @Bind(R.id.tv_totalcount)
    TextView tvTotalcount;
    @Bind(R.id.tv_errorcount)
    TextView tvErrorcount;
    /**
     * This view is public, unlike the other bound views. It is made visible as soon as a
     * single-choice or true/false option is tapped, whether the answer is right or wrong, and when
     * a multi-choice answer is committed.
     */
    @Bind(R.id.ll_down)
    public LinearLayout llDown;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.tv_commitanswer)
    TextView tvCommitanswer;
    //题目实体类
    ExerciseBean exerciseBean;
    /**
     * The type code is copied from the bean. "200" is graded as single choice, "201" as
     * multi-choice with a commit step, and "202" as true/false with only options A and B shown.
     * Any other code sets no type label, and no tap on it is graded.
     */
    String type;
    /**
     * The difficulty code. "3" and "4" put the first tag in tvExampoint3, and every other value
     * puts the second.
     */
    String difficulty;
    /**
     * Used as the base for setCurrentItem(curposition+1) after a right answer.
     */
    int curposition;//当前页面的下标
    private ExerciseDao mExerciseDao;
    //多选题只有在提交后检测对错，采用三种状态表明选择对错，0表未选择，1表确定正确，2表确定错误；
    int flaga=0;
    /**
     * Only the multi-choice branch of onClick writes these flags, and only the commit case reads
     * them. A flag returns to 0 when its option is tapped a second time.
     */
    int flagb=0;
    int flagc=0;
    int flagd=0;
    //对多选错题本重做的判断，选择次数为偶数时相当于没有选择
    boolean flagchoosea=false;
    /**
     * Each toggle records whether its option is selected right now. A second tap therefore
     * deselects the option, resets the matching flag to 0 and restores the normal icon.
     */
    boolean flagchooseb=false;
    boolean flagchoosec=false;
    boolean flagchoosed=false;

    public int rightnumone;//一页做对题数
    public int wrongnumone;//一页做错题数

    /**
     * The bean travels as a JSON string under "LIST" and the pager index under "POSITION", and
     * onCreateView reads both keys back, so the names must match there. Keeping them in the
     * arguments Bundle lets the fragment rebuild its page after the system recreates it.
     */
    public static SubjectFourCommonExerciseFragment newInstance(int Postion,String exercisebean) {
        SubjectFourCommonExerciseFragment f = new SubjectFourCommonExerciseFragment();
        Bundle b = new Bundle();
        b.putString("LIST", exercisebean);
        b.putInt("POSITION", Postion);
        f.setArguments(b);
        return f;
    }

    /**
     * Builds the page each time the view is created. It binds the views, opens the DAO and decodes
     * the question, then sets texts, visibility and labels from the bean's type and difficulty,
     * and loads the picture last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmenet_subjectfourexercise, container, false);
        // Must run before any view field is touched below, because the fields stay null until bind
        // assigns them.
        ButterKnife.bind(this, v);
        mExerciseDao = new ExerciseDao(getActivity());
        String exercisebean = null;
        if (getArguments() != null) {
            exercisebean = getArguments().getString("LIST");
        }
        curposition=getArguments().getInt("POSITION");
        // The argument string is first parsed into a JSONObject and then re-serialised for Gson,
        // which maps it onto ExerciseBean. A JSONException is only printed, and any exception from
        // Gson is ignored.
        try {
            JSONObject jsonObject = new JSONObject(exercisebean);
            try {
                Gson gson=new Gson();
                exerciseBean=gson.fromJson(jsonObject.toString(), ExerciseBean.class);
            } catch (Exception e) {}
        } catch (JSONException e) {
            e.printStackTrace();
        }
         //添加首部空白，提高美观度
        String question="　　"+exerciseBean.getQuestion();
        tvQuestion.setText(question);
        tvA.setText(exerciseBean.getOption1());
        tvB.setText(exerciseBean.getOption2());
        tvC.setText(exerciseBean.getOption3());
        tvD.setText(exerciseBean.getOption4());
        tvExplain.setText(exerciseBean.getExplain());
        tvAnwser.setText(exerciseBean.getAnswer());
        type=exerciseBean.getType();
        difficulty=exerciseBean.getDifficulty();
        // The true/false type hides the C and D rows, so only ll_aa and ll_bb can be tapped. Only
        // the multi-choice type shows the commit button.
        if (type.equals("202")) {
            llCc.setVisibility(View.GONE);
            llDd.setVisibility(View.GONE);
            tvType.setText("判断");
            tvExampoint1.setText("判断");
        } else if (type.equals("200")) {
            tvType.setText("单选");
            tvExampoint1.setText("单选");
        }else if (type.equals("201")){
            tvType.setText("多选");
            tvExampoint1.setText("多选");
            //多选出现提交按钮
            tvCommitanswer.setVisibility(View.VISIBLE);
        }
        // A difficulty of "3" or "4" gets the first tag, and any other value, e.g. "1", gets the
        // second.
        if (difficulty.equals("4")||difficulty.equals("3")) {
            tvExampoint3.setText("易错题");
        } else {
            tvExampoint3.setText("容易题");
        }

        //图片加载
        String strpic=exerciseBean.getPic();
        // An empty picture string skips this whole block and leaves the image view as the layout
        // set it.
        if (strpic.length()>0) {
            // The last four characters choose the loader. For example, ".../q12.png" gives ".png"
            // and goes to Picasso, while a name ending in ".jpeg" gives "jpeg", matches nothing
            // and hides the image.
            String strpicjpg=strpic.substring(strpic.length()-4,strpic.length());
            if (strpicjpg.equals(".jpg") || strpicjpg.equals(".png")) {
                Picasso.with(getActivity())
                        .load(strpic)
                        .placeholder(R.mipmap.pic01)
                        .error(R.mipmap.pic01)
                        .into(imPicture);
                // FIT_XY stretches the picture to the view's bounds without keeping its aspect
                // ratio.
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else if(strpicjpg.equals(".gif")){
                Glide.with(this)
                        .load(strpic)
                        .placeholder(R.mipmap.pic01)
                        .error(R.mipmap.pic01)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else {
                imPicture.setVisibility(View.GONE);
            }
        }

        return v;
    }

        /**
         * One handler serves all five bound views. The switch on the view id picks the option, and
         * inside each case the question type decides how the tap is graded.
         */
        @OnClick({R.id.ll_aa,R.id.ll_bb,R.id.ll_cc,R.id.ll_dd,R.id.tv_commitanswer})
    public void onClick(View view) {
        // The cast expects the host to be SubjectFourCommonActivity, because its
        // vpSubjectfourcommon pager is moved after a right answer.
        SubjectFourCommonActivity activity=(SubjectFourCommonActivity)getActivity();
        switch (view.getId()) {
            case R.id.ll_aa:
                //根据题型对号码进行判断
                if (type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("A")) {

                        //呼唤page
                        activity.vpSubjectfourcommon.setCurrentItem(curposition+1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else {
                        // A wrong tap sets the error flag to "42", saves the question through the
                        // DAO, gives the tapped option the fault icon and the correct option the
                        // right icon, and stays on this page. E.g. with answer "C", A gets fault2x
                        // and C gets right2x. An answer other than B, C or D changes no icon and
                        // saves nothing.
                        if (exerciseBean.getAnswer().equals("B")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            //提醒对号界面
                            imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        }else if (exerciseBean.getAnswer().equals("C")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        } else if (exerciseBean.getAnswer().equals("D")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        }
                    }
                }else if (type.equals("201")){
                    // A multi-choice tap only toggles a selection. The first tap shows the clicked
                    // icon and records 1 if the answer string contains the letter, else 2. Nothing
                    // is revealed or saved until commit.
                    if (!flagchoosea) {
                        flagchoosea=true;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_click2x));
                        if (exerciseBean.getAnswer().contains("A")) {
                            flaga=1;
                        }else {
                            flaga=2;
                        }
                    }else if (flagchoosea) {
                        flagchoosea=false;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_normal2x));
                        flaga=0;
                    }
                }else if (type.equals("202")){
                    // True/false follows the single-choice path but compares only against A and B,
                    // the two visible rows.
                    llDown.setVisibility(View.VISIBLE);
                    if ( exerciseBean.getAnswer().equals("A")) {
                        //呼唤page
                        activity.vpSubjectfourcommon.setCurrentItem(curposition+1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        } else {
                            if (exerciseBean.getAnswer().equals("B")) {
                                exerciseBean.setErrorFlag("42");
                                mExerciseDao.add(exerciseBean);
                                //提醒对号界面
                                imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                                imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                            }
                        }
                }
                break;
            // Mirrors the ll_aa case with B as the tapped option, so the wrong branches give B the
            // fault icon and mark the right letter.
            case R.id.ll_bb:
                //根据类型对结果进行判断
                if (type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                if (exerciseBean.getAnswer().equals("B")) {
                    //呼唤page
                    activity.vpSubjectfourcommon.setCurrentItem(curposition+1);
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else {
                    if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        //提醒对号界面
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
            }else if (type.equals("201")){
                if (!flagchooseb) {
                    flagchooseb=true;
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_click2x));
                    if (exerciseBean.getAnswer().contains("B")) {
                        flagb=1;
                    } else {
                        flagb=2;
                    }
                }else if (flagchooseb) {
                    flagchooseb=false;
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_normal2x));
                    flagb=0;
                }
            }else if (type.equals("202")){
                llDown.setVisibility(View.VISIBLE);
                if ( exerciseBean.getAnswer().equals("B")) {
                    //呼唤page
                    activity.vpSubjectfourcommon.setCurrentItem(curposition+1);
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else {
                    if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        //提醒对号界面
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    }
                }
            }
                break;
            // There is no true/false branch here or in ll_dd, because that type hides the C and D
            // rows.
            case R.id.ll_cc:
                //根据类型对结果进行判断
                if (type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("C")) {
                        //呼唤page
                        activity.vpSubjectfourcommon.setCurrentItem(curposition+1);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else {
                        if (exerciseBean.getAnswer().equals("A")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        } else if (exerciseBean.getAnswer().equals("B")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));;
                        }  else if (exerciseBean.getAnswer().equals("D")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        }
                    }
                }else if (type.equals("201")){
                    if (!flagchoosec) {
                        flagchoosec=true;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_click2x));
                        if (exerciseBean.getAnswer().contains("C")) {
                            flagc=1;
                        } else {
                            flagc=2;
                        }
                    }else if (flagchoosec) {
                        flagchoosec=false;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_normal2x));
                        flagc=0;
                    }
                }
                break;
            // Same pattern for D. The wrong-answer letters are tested in a different order than in
            // the other cases, but each is tested once, so the outcome does not change.
            case R.id.ll_dd:
                //根据类型对结果进行判断
                if (type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("D")) {
                        //呼唤page
                        activity.vpSubjectfourcommon.setCurrentItem(curposition+1);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else {
                        if (exerciseBean.getAnswer().equals("A")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        } else if (exerciseBean.getAnswer().equals("C")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        }  else if (exerciseBean.getAnswer().equals("B")) {
                            exerciseBean.setErrorFlag("42");
                            mExerciseDao.add(exerciseBean);
                            imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                            imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        }
                    }
                }else if (type.equals("201")){
                    if (!flagchoosed) {
                        flagchoosed=true;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_click2x));
                        if (exerciseBean.getAnswer().contains("D")) {
                            flagd=1;
                        } else {
                            flagd=2;
                        }
                    }else if (flagchoosed) {
                        flagchoosed=false;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_normal2x));
                        flagd=0;
                    }
                }
                break;
            // Grades the multi-choice answer once. The commit text hides itself, so it cannot be
            // tapped again on this view.
            case R.id.tv_commitanswer:
                llDown.setVisibility(View.VISIBLE);
                tvCommitanswer.setVisibility(View.GONE);
                //添加题目解释面
                if (flaga==1)
                {imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                else if (flaga==2)
                {imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));}
                else if(flaga==0&&exerciseBean.getAnswer().contains("A"))
                {imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                // Each option follows the same three rules as A. State 1 shows right and state 2
                // shows fault. An unselected option that belongs to the answer also shows right,
                // so the user sees what was missed. E.g. with answer "AC" and A and B chosen, A
                // shows right, B fault, C right, and D is unchanged.
                if (flagb==1)
                {imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                else if (flagb==2)
                {imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));}
                else if(flagb==0&&exerciseBean.getAnswer().contains("B"))
                {imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                if (flagc==1)
                {imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                else if (flagc==2)
                {imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));}
                else if(flagc==0&&exerciseBean.getAnswer().contains("C"))
                {imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                if (flagd==1)
                {imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                else if (flagd==2)
                {imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));}
                else if(flagd==0&&exerciseBean.getAnswer().contains("D"))
                {imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));}
                //若有一处错误，则将其加入易错题库
                String answer=exerciseBean.getAnswer();
                // E.g. with answer "ABD" and exactly A, B and D selected, no flag is 2 and no
                // correct letter is left unselected, so the pager advances. Selecting only A and B
                // leaves D at 0 while it is in the answer, so the question is stored.
                if (flaga==2||flagb==2||flagc==2||flagd==2
                        ||(flaga==0&&answer.contains("A"))||(flagb==0&&answer.contains("B"))
                        ||(flagc==0&&answer.contains("C"))||(flagd==0&&answer.contains("D"))) {
                    // Any option in state 2, or any correct option left unselected, stores the
                    // question. Otherwise the pager moves to the next page.
                    exerciseBean.setErrorFlag("42");
                    mExerciseDao.add(exerciseBean);
                }else {
                    //呼唤page
                    activity.vpSubjectfourcommon.setCurrentItem(curposition+1);
                }
                break;
        }
    }

    /**
     * Unbinding here nulls every view field, so a fragment instance that outlives its view holds
     * no stale view references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
