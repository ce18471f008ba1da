/*
 * Shows a single quiz question parsed from a JSON string: its text, up to four options, the
 * answer, an explanation, a type label, a difficulty label and an optional picture. onCreateView
 * fills in all of this and stores the type, the parsed bean, the DAO and the page position in
 * fields that onClick reads later. Tapping an option always reveals the answer panel, then judges
 * the choice against the bean's answer letter. A correct choice asks a sibling pager fragment to
 * move to the next page. A wrong choice marks the chosen and correct icons and saves the bean with
 * an error flag through ExerciseDao.
 */
package com.priririx.xueche.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create instances through newInstance, because onCreateView reads the question JSON and the page
 * position from the arguments bundle that method fills.
 */
public class SubjectOnerandExerciseFragment extends Fragment {

    /**
     * Fields are package-private because the generated binder in the same package assigns them
     * directly; a private field cannot be bound this way.
     */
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
    @Bind(R.id.tv_errorpercent)
    TextView tvErrorpercent;
    @Bind(R.id.tv_totalcount)
    TextView tvTotalcount;
    @Bind(R.id.tv_errorcount)
    TextView tvErrorcount;
    /**
     * Answer and explanation panel, made visible by every option tap before any judging happens.
     */
    @Bind(R.id.ll_down)
    LinearLayout llDown;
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
    @Bind(R.id.im_picture)
    ImageView imPicture;

    /**
     * position is this page's index in the host pager; a correct answer later moves that pager to
     * position + 1. list must hold a single JSON object that Gson can map onto ExerciseBean.
     */
    public static SubjectOnerandExerciseFragment newInstance(int position,String list) {
        SubjectOnerandExerciseFragment f =new SubjectOnerandExerciseFragment();
        Bundle args =new Bundle();
        args.putString("LIST",list);
        args.putInt("POSITION",position);
        f.setArguments(args);
        return f;
    }

    /**
     * Type code copied from the bean; onClick compares it with "200" and "202" to decide how taps
     * on A and B are judged.
     */
    String type;
    String strpic;
    ExerciseBean exerciseBean;
    private ExerciseDao mExerciseDao;
    /**
     * Page index from the arguments, kept so a correct answer can request the following page.
     */
    int curposition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v=inflater.inflate(R.layout.fragmenet_subjectoneexercise,container,false);
        // Binding must come before any use of the view fields below, or they are still null.
        ButterKnife.bind(this,v);

        // The DAO uses the activity as its context and is only used when a wrong answer is saved.
        mExerciseDao = new ExerciseDao(getActivity());
        String jsonString=null;
        if (getArguments()!=null)
        {
            jsonString=getArguments().getString("LIST");
        }
        curposition = getArguments().getInt("POSITION");

        JSONObject json;
        try {
            // The text is parsed twice: JSONObject rejects malformed text with JSONException, then
            // its toString is mapped by Gson. If either step fails, exerciseBean keeps its
            // previous value, which is null on the first creation.
            json = new JSONObject(jsonString);

            try {
                exerciseBean = new Gson().fromJson(json.toString(), ExerciseBean.class);
            } catch (Exception e) {
                // Gson parse errors are ignored
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The leading spaces indent the question text like a paragraph opening.
        tvQuestion.setText("　　"+exerciseBean.getQuestion());
        tvA.setText(exerciseBean.getOption1());
        tvB.setText(exerciseBean.getOption2());
        tvC.setText(exerciseBean.getOption3());
        tvD.setText(exerciseBean.getOption4());
        tvExplain.setText(exerciseBean.getExplain());
        tvAnwser.setText(exerciseBean.getAnswer());
        type=exerciseBean.getType();
        String difficulty=exerciseBean.getDifficulty();
        // Code "202" hides rows C and D, leaving two choices. "200" and "201" only set the labels,
        // and any other code leaves both labels as the layout has them.
        if(type.equals("202"))
        {
            llC.setVisibility(View.GONE);
            llD.setVisibility(View.GONE);
            tvType.setText("判断");
            tvExampoint1.setText("判断");
        }else if(type.equals("200")){
            tvType.setText("单选");
            tvExampoint1.setText("单选");
        }else if(type.equals("201")){
            tvType.setText("多选");
            tvExampoint1.setText("多选");
        }
        // Difficulty "3" or "4" gets one label and every other value the other; for example "2"
        // takes the else branch.
        if(difficulty.equals("4")||difficulty.equals("3")){
            tvExampoint3.setText("易错题");
        }else{
            tvExampoint3.setText("容易题");
        }

        // This local shadows the strpic field, so the field is never filled here.
        String strpic=exerciseBean.getPic();
        // An empty picture string skips the whole block, leaving imPicture at whatever visibility
        // the layout gives it.
        if(strpic.length()>0){
            // Takes the last four characters as the extension. For example, "a.png" gives ".png"
            // and is loaded, while "a.jpeg" gives "jpeg" and the image is hidden. The match is
            // case-sensitive.
            String strpicjpg=strpic.substring(strpic.length()-4,strpic.length());
            if(strpicjpg.equals(".jpg")||strpicjpg.equals(".png")){
                // Picasso loads in the background; the same drawable is shown while loading and if
                // the load fails.
                Picasso.with(getActivity())
                        .load(strpic)
                        .placeholder(R.mipmap.pic01)
                        .error(R.mipmap.pic01)
                        .into(imPicture);
                // FIT_XY stretches the picture to the view's bounds without keeping its aspect
                // ratio.
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            }else{
                imPicture.setVisibility(View.GONE);
            }

        }
        return  v;
    }

    /**
     * Every branch depends on exerciseBean, type and mExerciseDao set in onCreateView. Rows A and
     * B are judged only for types "200" and "202", so with type "201" a tap on them only reveals
     * the panel. Rows C and D are judged without checking the type.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_a:
                llDown.setVisibility(View.VISIBLE);
                // Answer letters are compared exactly; an answer outside "A" to "D" matches no
                // branch and only the panel is shown.
                if(type.equals("200")){
                    if(exerciseBean.getAnswer().equals("A")){
                        FragmentManager manager = getFragmentManager();
                        int currentposition;
                        // Searches the fragment manager's current list for any fragment whose
                        // simple class name is "SubjectOneRandFragment" and moves its pager. For
                        // example, with curposition 4 the pager is set to item 5. If no fragment
                        // matches, nothing moves.
                        for(int i=0;i<manager.getFragments().size();i++){
                            Fragment fragment= getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectOneRandFragment")){
                                currentposition=i;
                                SubjectOneRandFragment home = (SubjectOneRandFragment) manager.getFragments().get(currentposition);
                                home.vpSubjectonerand.setCurrentItem(curposition+1);
                            }
                        }

                        // On a correct answer only the chosen option is marked, after the page
                        // change has been requested.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("B")){
                        // The flag is set on the shared bean before saving, so the stored record
                        // carries it, and the bean stays flagged for any later tap.
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        // The wrong choice gets the fault image and the correct option the right
                        // image, so the user sees both.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if(type.equals("202")){
                    if(exerciseBean.getAnswer().equals("A")){
                        FragmentManager manager = getFragmentManager();
                        int currentposition;
                        for(int i=0;i<manager.getFragments().size();i++){
                            Fragment fragment= getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectOneRandFragment")){
                                currentposition=i;
                                SubjectOneRandFragment home = (SubjectOneRandFragment) manager.getFragments().get(currentposition);
                                home.vpSubjectonerand.setCurrentItem(curposition+1);
                            }
                        }

                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("B")){
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                break;
            case R.id.ll_b:
                // Mirrors the row A case with B as the chosen option: the same type checks, the
                // same page advance on a match, and the same save and marking on a mismatch.
                llDown.setVisibility(View.VISIBLE);
                if(type.equals("200")){
                    if(exerciseBean.getAnswer().equals("B")){
                        FragmentManager manager = getFragmentManager();
                        int currentposition;
                        for(int i=0;i<manager.getFragments().size();i++){
                            Fragment fragment= getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectOneRandFragment")){
                                currentposition=i;
                                SubjectOneRandFragment home = (SubjectOneRandFragment) manager.getFragments().get(currentposition);
                                home.vpSubjectonerand.setCurrentItem(curposition+1);
                            }
                        }

                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if(type.equals("202")){
                    if(exerciseBean.getAnswer().equals("B")){
                        FragmentManager manager = getFragmentManager();
                        int currentposition;
                        for(int i=0;i<manager.getFragments().size();i++){
                            Fragment fragment= getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectOneRandFragment")){
                                currentposition=i;
                                SubjectOneRandFragment home = (SubjectOneRandFragment) manager.getFragments().get(currentposition);
                                home.vpSubjectonerand.setCurrentItem(curposition+1);
                            }
                        }

                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else   if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        // The two icons are set in the opposite order to the other branches; the
                        // result on screen is the same.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    }
                }

                break;
            case R.id.ll_c:
                // Row C is judged without a type check; for type "202" the row is hidden in
                // onCreateView, so it cannot be tapped there.
                llDown.setVisibility(View.VISIBLE);
                if(exerciseBean.getAnswer().equals("C")){
                    FragmentManager manager = getFragmentManager();
                    int currentposition;
                    for(int i=0;i<manager.getFragments().size();i++){
                        Fragment fragment= getFragmentManager().getFragments().get(i);
                        if (fragment.getClass().getSimpleName().equals("SubjectOneRandFragment")){
                            currentposition=i;
                            SubjectOneRandFragment home = (SubjectOneRandFragment) manager.getFragments().get(currentposition);
                            home.vpSubjectonerand.setCurrentItem(curposition+1);
                        }
                    }

                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else   if(exerciseBean.getAnswer().equals("A")){
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else   if(exerciseBean.getAnswer().equals("B")){
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else   if(exerciseBean.getAnswer().equals("D")){
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }
                break;
            case R.id.ll_d:
                // Same pattern as row C, with D as the chosen option and A, C or B as the correct
                // one on a mismatch.
                llDown.setVisibility(View.VISIBLE);
                if(exerciseBean.getAnswer().equals("D")){
                    FragmentManager manager = getFragmentManager();
                    int currentposition;
                    for(int i=0;i<manager.getFragments().size();i++){
                        Fragment fragment= getFragmentManager().getFragments().get(i);
                        if (fragment.getClass().getSimpleName().equals("SubjectOneRandFragment")){
                            currentposition=i;
                            SubjectOneRandFragment home = (SubjectOneRandFragment) manager.getFragments().get(currentposition);
                            home.vpSubjectonerand.setCurrentItem(curposition+1);
                        }
                    }

                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else   if(exerciseBean.getAnswer().equals("A")){
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else   if(exerciseBean.getAnswer().equals("C")){
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else   if(exerciseBean.getAnswer().equals("B")){
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }
                break;
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder. The fragment's bean, type and
        // position remain until the next onCreateView rebuilds the views and reparses the
        // arguments.
        ButterKnife.unbind(this);
    }
}
