/*
 * Shows one driving-exam question, supplied as a JSON string, and grades the option the user taps.
 * newInstance stores the JSON and the page position in the fragment arguments. onCreateView
 * inflates the layout, binds the views through the generated binder, maps the JSON to an
 * ExerciseBean with Gson and fills in the question, options, answer, explanation, type and
 * difficulty labels, and an optional picture. On a tap, onClick reveals the answer area. A correct
 * choice moves the host activity's pager to the next position. A wrong choice flags the bean,
 * saves it through ExerciseDao, and marks the chosen and correct option icons. onDestroyView
 * unbinds the views.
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

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.activity.SubjectOneCommonActivity;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectOneCommonExerciseFragment extends Fragment {
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.im_a)
    ImageView imA;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.im_b)
    ImageView imB;
    @Bind(R.id.tv_b)
    TextView tvB;
    @Bind(R.id.im_c)
    ImageView imC;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.im_d)
    ImageView imD;
    @Bind(R.id.tv_d)
    TextView tvD;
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
    @Bind(R.id.im_picture)
    ImageView imPicture;
    @Bind(R.id.tv_errorpercent)
    TextView tvErrorpercent;
    @Bind(R.id.tv_totalcount)
    TextView tvTotalcount;
    @Bind(R.id.tv_errorcount)
    TextView tvErrorcount;
    /**
     * Answer area that onClick makes visible on every option tap, whether the choice is right or
     * wrong.
     */
    @Bind(R.id.ll_down)
    public LinearLayout llDown;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.ll_a)
    LinearLayout llA;
    @Bind(R.id.ll_b)
    LinearLayout llB;
    @Bind(R.id.ll_c)
    LinearLayout llC;
    @Bind(R.id.ll_d)
    LinearLayout llD;
    /**
     * Question type code taken from the bean in onCreateView and read again in onClick: "200" is
     * single choice, "201" multiple choice, "202" true/false.
     */
    String type;
    /**
     * Created in each onCreateView with the activity as context; onClick adds wrongly answered
     * questions to it.
     */
    private ExerciseDao mExerciseDao;
    /**
     * Parsed question. onClick reads its answer letter and, on a wrong choice, changes its error
     * flag before saving it.
     */
    ExerciseBean exerciseBean;
    /**
     * Page index of this question in the host pager; a correct answer moves the pager to
     * curposition + 1.
     */
    int curposition;
    /**
     * Values are kept in the arguments Bundle so they survive the framework recreating the
     * fragment. The keys "LIST" and "POSITION" must match the ones read in onCreateView.
     */
    public static SubjectOneCommonExerciseFragment newInstance(int position, String list) {
        SubjectOneCommonExerciseFragment f = new SubjectOneCommonExerciseFragment();
        Bundle args = new Bundle();
        args.putString("LIST",list);
        args.putInt("POSITION",position);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragmenet_subjectoneexercise,container,false);
        // Must run before any bound field is touched; the generated binder fails at this point if
        // a required id is missing from the layout.
        ButterKnife.bind(this,v);
        mExerciseDao=new ExerciseDao(getActivity());
        String jsonString;
        if (getArguments() != null) {
            jsonString = getArguments().getString("LIST");
        }else {
             jsonString = null;
        }
        curposition=getArguments().getInt("POSITION");
        JSONObject json;
        try {
            // The text is parsed as a JSONObject and written back out with toString before Gson
            // maps it to ExerciseBean. If either step throws, the exception is caught and
            // exerciseBean is left unassigned.
            json  =new JSONObject(jsonString);
            try {
                exerciseBean = new Gson().fromJson(json.toString(), ExerciseBean.class);
            } catch (Exception e) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Two full-width spaces are placed before the question so that its first line is indented.
        tvQuestion.setText( "　　"+exerciseBean.getQuestion());
        tvA.setText( exerciseBean.getOption1());
        tvB.setText( exerciseBean.getOption2());
        tvC.setText( exerciseBean.getOption3());
        tvD.setText( exerciseBean.getOption4());
        tvExplain.setText(  exerciseBean.getExplain());
        // Shows the raw answer value; onClick compares that value with the letters "A" to "D".
        tvAnwser.setText(  exerciseBean.getAnswer());
        type=exerciseBean.getType();
        String difficulty=exerciseBean.getDifficulty();
        // "202" hides rows C and D and labels the question 判断 (true/false). "200" gives 单选 (single
        // choice) and "201" gives 多选 (multiple choice). Any other code leaves both labels as the
        // layout set them.
        if (type.equals("202")) {
            llC.setVisibility(View.GONE);
            llD.setVisibility(View.GONE);
            tvType.setText("判断");
            tvExampoint1.setText("判断");
        } else if (type.equals("200")) {
            tvType.setText("单选");
            tvExampoint1.setText("单选");
        } else if (type.equals("201")) {
            tvType.setText("多选");
            tvExampoint1.setText("多选");
        }
        // Difficulty "3" or "4" gives the label 易错题 (error-prone question); any other value, such
        // as "2", gives 容易题 (easy question).
        if (difficulty.equals("4")||difficulty.equals("3")) {
           tvExampoint3.setText("易错题");
        } else {
            tvExampoint3.setText("容易题");
        }
        // A picture is loaded only when pic ends in ".jpg" or ".png". For example, "x/y.png" has
        // ".png" as its last four characters and is loaded. An empty pic skips this block and
        // leaves imPicture's visibility unchanged.
        String strpic=exerciseBean.getPic();
        if(strpic.length()>0) {
            String strpicjpg = strpic.substring(strpic.length() - 4, strpic.length());
            if(strpicjpg.equals(".jpg")||strpicjpg.equals(".png")) {
                // Picasso loads the image asynchronously and shows pic01 both while loading and on
                // failure.
                Picasso.with(getActivity()).load(strpic).placeholder(R.mipmap.pic01)
                        .error(R.mipmap.pic01).into(imPicture);
                // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else imPicture.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Each tap grades the row by its id. A correct choice advances the pager and puts the right
     * icon on the tapped row. A wrong choice sets error flag "12", adds the bean to the DAO, puts
     * the fault icon on the tapped row and the right icon on the correct one. For example, type
     * "200" with answer "C" and a tap on B gives imB the fault icon and imC the right icon. An
     * answer that is not a single letter A to D matches no branch, so the tap only reveals llDown.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d})
    public void onClick(View view) {
        // The host must be a SubjectOneCommonActivity, because its vpSubjectonecommon pager is
        // what the correct-answer branches advance.
        SubjectOneCommonActivity activity=(SubjectOneCommonActivity)getActivity();
        switch (view.getId()) {
            case R.id.ll_a:
                llDown.setVisibility(View.VISIBLE);
                if (type.equals("200")){
                    if (exerciseBean.getAnswer().equals("A")) {
                        getFragmentManager();
                        // ViewPager clamps an index past its last page, so a correct answer on the
                        // final question leaves the pager where it is. The icon below is still set
                        // on this page.
                        activity.vpSubjectonecommon.setCurrentItem(curposition + 1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")) {
                        // Each wrong tap repeats the flag and add steps with the same bean
                        // instance.
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if (type.equals("202")){
                    if (exerciseBean.getAnswer().equals("A")) {
                        activity.vpSubjectonecommon.setCurrentItem(curposition + 1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if (exerciseBean.getAnswer().equals("B")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                break;
            // Row B mirrors row A with the roles of A and B swapped. For type "201" neither row
            // grades anything; the tap only reveals llDown.
            case R.id.ll_b:
                llDown.setVisibility(View.VISIBLE);
                if (type.equals("200")) {
                    if (exerciseBean.getAnswer().equals("B")) {
                        activity.vpSubjectonecommon.setCurrentItem(curposition + 1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if(type.equals("202")){
                    if(exerciseBean.getAnswer().equals("B")){
                        activity.vpSubjectonecommon.setCurrentItem(curposition+1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        // Here the right icon is set before the fault icon; the resulting display
                        // is the same as the other branches.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    }
                }
                break;
            case R.id.ll_c:
                llDown.setVisibility(View.VISIBLE);
                // Unlike rows A and B, row C does not check the type. Type "202" never reaches it
                // because the row is hidden, so only types "200" and "201" grade here.
                if (exerciseBean.getAnswer().equals("C")) {
                    activity.vpSubjectonecommon.setCurrentItem(curposition + 1);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("A")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else if (exerciseBean.getAnswer().equals("B")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                break;
            case R.id.ll_d:
                llDown.setVisibility(View.VISIBLE);
                // Row D follows row C: there is no type check, and the correct-answer branch is
                // tested first.
                if (exerciseBean.getAnswer().equals("D")) {
                    activity.vpSubjectonecommon.setCurrentItem(curposition + 1);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("A")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else if (exerciseBean.getAnswer().equals("C")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("B")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                }
                break;
        }
    }

    /**
     * After unbind the bound fields are null, so onClick and the other view code must not run
     * against this fragment until a new onCreateView binds them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
