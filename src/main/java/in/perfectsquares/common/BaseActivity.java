/*
 * Gives an activity a navigation drawer. A subclass first sets a layout holding drawer_layout and
 * list_slidermenu, then calls set. set fills the drawer with a header and titled rows with icons,
 * and loads each named class into activities. Row clicks are routed to the subclass's displayView.
 */
package in.perfectsquares.common;

import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import in.perfectsquares.education.maps.hindi.CustomListAdapter;

public abstract class BaseActivity extends Activity {

    protected DrawerLayout mDrawerLayout;
    protected ListView mDrawerList;
    protected List<Class<?>> activities = new ArrayList<>();

    public abstract void displayView(int position);

    public void set(String[] navMenuTitles, TypedArray navMenuIcons, String[] navActivities, int header) {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
        // The header takes list position 0, so displayView receives positions that count the
        // header: the first title arrives as 1.
        mDrawerList.addHeaderView(getLayoutInflater().inflate(header, mDrawerList, false));
        int[] icons = new int[navMenuTitles.length];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = navMenuIcons.getResourceId(i, 0);
        }
        for (String name : navActivities) {
            try {
                activities.add(Class.forName(name));
            } catch (ClassNotFoundException e) {
                // An unknown class name stops set rather than being skipped, so activities keeps
                // one entry per name, in order.
                throw new RuntimeException(e);
            }
        }
        mDrawerList.setAdapter(new CustomListAdapter(this, navMenuTitles, icons));
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                displayView(position);
            }
        });
    }
}
