/*
 * Banner header view: it inflates fragment_title_view, places a TOPAutoPlayViewpage5 inside its
 * frame_branner frame, and forwards the home model, showUi and releas calls to that carousel.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;
import cn.tormerio.shell.home_page.base.lynx3.model.HomeModel;

public class TitleView extends LynxBaseViewLynx3 {

	private Context context;
    private View inflatedView;
    private TOPAutoPlayViewpage5 autoPlayView;//轮播图

    public TitleView(Context context) {
        this(context, null);
    }
    
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //依赖于fragment_title_view.xml
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_title_view, null);
        // The carousel is made in code with the values 750 and 400 and added to the frame before
        // the inflated layout is attached to this view.
        FrameLayout frame = (FrameLayout) inflatedView.findViewById(R.id.frame_branner);  
        autoPlayView = new TOPAutoPlayViewpage5(this.context, null);
        autoPlayView.configHW(750, 400);
        frame.addView(autoPlayView);
        addView(inflatedView);

    }

    @Override
    public HomeModel getmHomeModel() {
        return homeModel;
    }

    public void releas() {
        autoPlayView.releas();  
    }

    @Override
    public void setmHomeModel(HomeModel mHomeModel) {
        // The model is kept in the inherited homeModel field, which getmHomeModel returns, and is
        // also handed to the carousel.
        this.homeModel = mHomeModel;
        autoPlayView.setmHomeModel(mHomeModel);
        
    }

    @Override
    public void showUi() {
        autoPlayView.showUi();
    }
}
