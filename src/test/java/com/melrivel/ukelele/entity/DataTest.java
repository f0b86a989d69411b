/*
 * Pins the app's built-in content (list sizes and a few values) and checks the offsets the grid
 * spacing decoration gives in a laid-out three-column grid.
 */
package com.melrivel.ukelele.entity;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivel.ukelele.decoration.GridSpacingItemDecoration;
import com.melrivel.ukelele.util.circle.ImageGridAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void articlesAndLessonsAreComplete() {
        assertEquals(15, ArticleEntity.getArticleList().size());
        assertEquals("超全尤克里里和弦图表，快收藏", ArticleEntity.getArticleList().get(14).getTitle());
        assertEquals(4, VideoLesson.getLesson1().size());
        assertEquals(3, VideoLesson.getLesson2().size());
        assertEquals("home_hot_img3", VideoLesson.getLesson2().get(2).getCover());
        assertEquals(5, VideoLesson.getLesson3().size());
        assertEquals(HomeEntity.TYPE_CELL2, new HomeEntity(HomeEntity.TYPE_CELL2, 1, null).getItemType());
    }

    @Test
    public void gridSpacingSharesGapsAndSpacesRowsAfterTheFirst() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        // Four items in three columns put the fourth alone on a second row, so both a first-row
        // and a later-row top offset are checked.
        grid.setAdapter(new ImageGridAdapter(grid.getContext(), new ArrayList<>(Collections.nCopies(4, "a.jpg"))));
        grid.addItemDecoration(new GridSpacingItemDecoration(3, 12, 30));
        // The grid must be measured and laid out at a fixed 300x900 before getChildAt returns the
        // four children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 900);
        // Each row lists left, right and top insets. The numbers show 30 px between columns,
        // shared so that each of the 3 columns gives up 30*2/3 = 20 px: 0+20, 10+10, 20+0, with
        // neighbours meeting at 20+10 and 10+20 = 30. Rows after the first get 12 px on top.
        int[][] expected = {{0, 20, 0}, {10, 10, 0}, {20, 0, 0}, {0, 20, 12}};
        for (int i = 0; i < 4; i++) {
            Rect offsets = new Rect();
            grid.getDecoratedBoundsWithMargins(grid.getChildAt(i), offsets);
            View child = grid.getChildAt(i);
            assertEquals(expected[i][0], child.getLeft() - offsets.left);
            assertEquals(expected[i][1], offsets.right - child.getRight());
            assertEquals(expected[i][2], child.getTop() - offsets.top);
        }
    }
}
