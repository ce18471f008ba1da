/*
 * Shows one exam question inside a pager and scores the user's answer against the activity's
 * running right and wrong tallies. newInstance stores the question as a JSON string, plus its
 * pager position, in the arguments. onCreateView parses that string into an ExerciseBean, fills
 * the bound views, arranges the rows for the question type and loads any picture. onClick then
 * scores the page once: types "200" and "202" score on the first row tap, while type "201" toggles
 * rows and scores on the commit text. A wrong result saves the bean through ExerciseDao, a right
 * one advances the activity's pager, and onDestroyView records whether scoring happened so that a
 * rebuilt view stays locked.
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
import com.priririx.xueche.activity.SubjectFourExamActivity;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be attached to a SubjectFourExamActivity, because onClick casts getActivity() to that class
 * and writes its counter views and pager directly.
 */
public class SubjectFourexamExerciseFragment extends Fragment {
    /**
     * Created afresh in each onCreateView from the current activity; it is used only to store a
     * wrongly answered question.
     */
    private ExerciseDao mExerciseDao;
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
     * The answer and explanation panel. Besides showing the answer, its visibility is the page's
     * scored marker: onClick checks it first and onDestroyView saves it into scored.
     */
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    /**
     * Made visible in onCreateView only for type "201", and hidden again once it is pressed.
     */
    @Bind(R.id.tv_commitanswer)
    TextView tvCommitanswer;
    /**
     * Whether this page was already scored, kept across view rebuilds.
     */
    boolean scored;
    /**
     * Pager index of this page, read from the arguments; a right answer moves the activity's pager
     * to curposition + 1, for example from 7 to 8.
     */
    int curposition;
    /**
     * type and difficulty are copied from the bean in onCreateView. The row cases in onClick
     * compare type only against the codes "200", "201" and "202", so a row tap on a question of
     * any other type changes nothing.
     */
    String type;
    String difficulty;

    /**
     * Scratch values for the tallies. Each scoring step parses the activity's counter text, adds
     * one and writes the result back, so the activity's TextViews hold the real totals shared by
     * all pages, and their text must parse as an int.
     */
    public int wrongnumone;
    public int rightnumone;

    /**
     * Per-option state for type "201": 0 means not chosen, 1 means chosen and in the answer, and 2
     * means chosen but not in the answer. A toggle on sets 1 or 2 from answer.contains(letter), a
     * toggle off resets 0, and the commit case reads all four.
     */
    int flaga = 0;
    int flagb = 0;
    int flagc = 0;
    int flagd = 0;

    /**
     * Whether each option row is currently selected in a type "201" question; a tap flips it and
     * swaps the letter icon between its click and normal images.
     */
    boolean flagchoosea = false;
    boolean flagchooseb = false;
    boolean flagchoosec = false;
    boolean flagchoosed = false;

    public SubjectFourexamExerciseFragment() {
    }

    /**
     * Takes the question as a JSON string together with the page position. Both go into the
     * arguments Bundle under "LIST" and "POSITION", which the framework restores when it
     * re-creates the fragment, unlike constructor parameters.
     */
    public static SubjectFourexamExerciseFragment newInstance(int position, String list) {
        SubjectFourexamExerciseFragment fragment = new SubjectFourexamExerciseFragment();
        Bundle args = new Bundle();
        args.putString("LIST", list);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The question for this page, parsed from the "LIST" argument; onClick may set its error flag
     * and hand it to ExerciseDao.
     */
    ExerciseBean exerciseBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmenet_subjectfourexercise, container, false);
        ButterKnife.bind(this, v);
        mExerciseDao = new ExerciseDao(getActivity());
        String strlist = null;
        if (getArguments() != null) {
            strlist = getArguments().getString("LIST");
        }
        curposition = getArguments().getInt("POSITION");

        JSONObject json = null;
        try {
            json = new JSONObject(strlist);
            try {
                exerciseBean = new Gson().fromJson(json.toString(), ExerciseBean.class);
            } catch (Exception e) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Prefixes two full-width spaces to the question text. The option texts, explanation and
        // answer are all filled before type decides which rows show.
        tvQuestion.setText("　　" + exerciseBean.getQuestion());
        tvA.setText(exerciseBean.getOption1());
        tvB.setText(exerciseBean.getOption2());
        tvC.setText(exerciseBean.getOption3());
        tvD.setText(exerciseBean.getOption4());
        tvExplain.setText(exerciseBean.getExplain());
        tvAnwser.setText(exerciseBean.getAnswer());
        type = exerciseBean.getType();
        difficulty = exerciseBean.getDifficulty();
        // Type "202" hides rows C and D, leaving two choices, which is why onClick has no "202"
        // branch for ll_cc or ll_dd. Type "201" is the only type that shows the commit text. The
        // type label is written to both tvType and tvExampoint1.
        if (type.equals("202")) {
            llCc.setVisibility(View.GONE);
            llDd.setVisibility(View.GONE);
            tvType.setText("判断");
            tvExampoint1.setText("判断");
        } else if (type.equals("200")) {
            tvType.setText("单选");
            tvExampoint1.setText("单选");

        } else if (type.equals("201")) {
            tvType.setText("多选");
            tvExampoint1.setText("多选");
            tvCommitanswer.setVisibility(View.VISIBLE);
        }
        // A difficulty of "3" or "4" selects the first label for tvExampoint3; any other value
        // selects the second.
        if (difficulty.equals("4") || difficulty.equals("3")) {
            tvExampoint3.setText("易错题");
        } else {
            tvExampoint3.setText("容易题");
        }

        // The loader is chosen by the last four characters of the picture path. For example,
        // "q12.png" gives ".png" and goes to Picasso, while ".gif" or ".mp4" goes to Glide with
        // disk caching turned off. Any other ending hides the image view, and an empty path skips
        // the block, leaving the image view as the layout declared it.
        String strpic = exerciseBean.getPic();
        if (strpic.length() > 0) {
            String strpicjpg = strpic.substring(strpic.length() - 4, strpic.length());

            if (strpicjpg.equals(".jpg") || strpicjpg.equals(".png")) {
                Picasso
                        .with(getActivity())
                        .load(strpic)
                        .placeholder(R.mipmap.pic01) // 加载前显示默认图
                        .error(R.mipmap.pic01) // 出现异常时显示图
                        .into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else if (strpicjpg.equals(".gif") || strpicjpg.equals(".mp4")) {
                Glide.with(this)
                        .load(strpic)
                        .placeholder(R.mipmap.pic01).error(R.mipmap.pic01)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else {
                imPicture.setVisibility(View.GONE);
            }
        }
        // Within this class, scored is written only by onDestroyView, so it is false on a first
        // build. When the view is rebuilt after scoring, reopening llDown keeps onClick's early
        // return in force.
        if (scored) {
            llDown.setVisibility(View.VISIBLE);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scored = llDown.getVisibility() == View.VISIBLE;
        ButterKnife.unbind(this);  //解绑
    }

    @OnClick({R.id.ll_aa, R.id.ll_bb, R.id.ll_cc, R.id.ll_dd, R.id.tv_commitanswer})
    public void onClick(View view) {
        // The cast requires the host to be a SubjectFourExamActivity; its tvRightfour, tvErrorfour
        // and vpSubjectfourexam are shared by every page.
        SubjectFourExamActivity in = (SubjectFourExamActivity) getActivity();
        // A page is scored once: its answer panel shows from the first scoring tap on.
        if (llDown.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_aa://A:
                // Example for type "200" with answer "C": tapping A saves the bean, raises the
                // wrong count from, say, 3 to 4, and marks A with fault2x and C with right2x.
                if (type.equals("200")) {
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("A")) {
                        rightnumone = Integer.parseInt(in.tvRightfour.getText().toString().trim());
                        rightnumone = rightnumone + 1;
                        in.tvRightfour.setText(rightnumone + "");
                        // Advancing only on a right answer leaves a wrongly answered page on
                        // screen with its answer panel open, so the user can read the explanation.
                        in.vpSubjectfourexam.setCurrentItem(curposition + 1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")) {
                        // The error flag is set on the bean before add, so the stored record
                        // carries it.
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("201")) {
                    // Type "201" taps neither open llDown nor touch the counters, so the early
                    // return at the top does not yet apply, and rows can be toggled any number of
                    // times before commit.
                    if (!flagchoosea) {
                        flagchoosea = true;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_click2x));
                        if (exerciseBean.getAnswer().contains("A")) {//正确答案
                            flaga = 1;
                        } else {//错误答案
                            flaga = 2;
                        }
                    } else if (flagchoosea) {
                        flagchoosea = false;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_normal2x));
                        flaga = 0;
                    }

                }
                //A:判断
                else if (type.equals("202")) {
                    // Only A and B are checked here, matching the two rows left visible for this
                    // type.
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("A")) {
                        rightnumone = Integer.parseInt(in.tvRightfour.getText().toString().trim());
                        rightnumone = rightnumone + 1;
                        in.tvRightfour.setText(rightnumone + "");
                        in.vpSubjectfourexam.setCurrentItem(curposition + 1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                break;
            case R.id.ll_bb://B:
                if (type.equals("200")) {
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("B")) {
                        rightnumone = Integer.parseInt(in.tvRightfour.getText().toString().trim());
                        rightnumone = rightnumone + 1;
                        in.tvRightfour.setText(rightnumone + "");
                        in.vpSubjectfourexam.setCurrentItem(curposition + 1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("201")) {
                    if (!flagchooseb) {
                        flagchooseb = true;
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_click2x));
                        if (exerciseBean.getAnswer().contains("B")) {//正确答案
                            flagb = 1;
                        } else {//错误答案
                            flagb = 2;
                        }
                    } else if (flagchooseb) {
                        flagchooseb = false;
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_normal2x));
                        flagb = 0;
                    }
                } else if (type.equals("202")) {//B:判断
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("B")) {
                        rightnumone = Integer.parseInt(in.tvRightfour.getText().toString().trim());
                        rightnumone = rightnumone + 1;
                        in.tvRightfour.setText(rightnumone + "");
                        in.vpSubjectfourexam.setCurrentItem(curposition + 1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        // A is the answer here, so A gets right2x and the tapped B gets fault2x.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    }
                }
                break;
            case R.id.ll_cc://C:
                if (type.equals("200")) {
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("C")) {
                        rightnumone = Integer.parseInt(in.tvRightfour.getText().toString().trim());
                        rightnumone = rightnumone + 1;
                        in.tvRightfour.setText(rightnumone + "");
                        in.vpSubjectfourexam.setCurrentItem(curposition + 1);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("201")) {
                    if (!flagchoosec) {
                        flagchoosec = true;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_click2x));
                        if (exerciseBean.getAnswer().contains("C")) {//正确答案
                            flagc = 1;
                        } else {//错误答案
                            flagc = 2;
                        }
                    } else if (flagchoosec) {
                        // Toggling off resets flagc to 0, so a row that was chosen and then
                        // unchosen counts as unchosen at commit.
                        flagchoosec = false;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_normal2x));
                        flagc = 0;
                    }
                }
                break;
            case R.id.ll_dd://D:
                if (type.equals("200")) {
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("D")) {
                        rightnumone = Integer.parseInt(in.tvRightfour.getText().toString().trim());
                        rightnumone = rightnumone + 1;
                        in.tvRightfour.setText(rightnumone + "");
                        in.vpSubjectfourexam.setCurrentItem(curposition + 1);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")) {
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);

                        wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                        wrongnumone = wrongnumone + 1;
                        in.tvErrorfour.setText(wrongnumone + "");
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("201")) {
                    if (!flagchoosed) {
                        flagchoosed = true;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_click2x));
                        if (exerciseBean.getAnswer().contains("D")) {//正确答案
                            flagd = 1;
                        } else {//错误答案
                            flagd = 2;
                        }
                    } else if (flagchoosed) {
                        flagchoosed = false;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_normal2x));
                        flagd = 0;
                    }
                }
                break;
            case R.id.tv_commitanswer://多选题提交答案
                // This case is reached only from the commit text, which is visible only for type
                // "201". It does not check type and scores from the four flags alone. Opening
                // llDown and hiding the commit text first limit this scoring to a single run.
                llDown.setVisibility(View.VISIBLE);
                tvCommitanswer.setVisibility(View.GONE);
                //A 正确答案
                if (flaga == 1) {
                    // Marking pass: flag 1 shows right2x and flag 2 shows fault2x. An unchosen
                    // letter that is in the answer also shows right2x, revealing what was missed.
                    // For example, with answer "ABD" and A and C chosen, A shows right, B and D
                    // show right as missed, and C shows fault.
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (flaga == 2) {//错误答案
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                } else if (flaga == 0) {
                    if (exerciseBean.getAnswer().contains("A")) {//正确答案
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                //B
                if (flagb == 1) {
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (flagb == 2) {//错误答案
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                } else if (flagb == 0) {
                    if (exerciseBean.getAnswer().contains("B")) {//正确答案
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                //C
                if (flagc == 1) {
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (flagc == 2) {//错误答案
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                } else if (flagc == 0) {
                    if (exerciseBean.getAnswer().contains("C")) {//正确答案
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                //D
                if (flagd == 1) {
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (flagd == 2) {//错误答案
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                } else if (flagd == 0) {
                    if (exerciseBean.getAnswer().contains("D")) {//正确答案
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                // Any chosen option outside the answer, or any answer option left unchosen, scores
                // the whole question wrong. Otherwise it scores right and the pager advances.
                // Example with answer "AC": choosing A and B is scored wrong, because B carries flag 2.
                if (flaga == 2 || flagb == 2 || flagc == 2 || flagd == 2
                        || (flaga == 0 && exerciseBean.getAnswer().contains("A"))
                        || (flagb == 0 && exerciseBean.getAnswer().contains("B"))
                        || (flagc == 0 && exerciseBean.getAnswer().contains("C"))
                        || (flagd == 0 && exerciseBean.getAnswer().contains("D"))) {
                    // Continuing the "ABD" example, C carries flag 2, so the bean is saved with
                    // error flag "42" and the wrong counter rises, while the pager does not move.
                    exerciseBean.setErrorFlag("42");
                    mExerciseDao.add(exerciseBean);

                    wrongnumone = Integer.parseInt(in.tvErrorfour.getText().toString().trim());
                    wrongnumone = wrongnumone + 1;
                    in.tvErrorfour.setText(wrongnumone + "");
                } else {
                    // Reached only when every chosen letter is in the answer and every answer
                    // letter was chosen, for example answer "AC" with exactly A and C chosen.
                    rightnumone = Integer.parseInt(in.tvRightfour.getText().toString().trim());
                    rightnumone = rightnumone + 1;
                    in.tvRightfour.setText(rightnumone + "");
                    in.vpSubjectfourexam.setCurrentItem(curposition + 1);
                }
                break;
        }
    }
}
