package com.lc.yaosubao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.lc.yaosubao.utils.DateTimeUtils;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's pipeline: aapt's R and resources load under Robolectric, and built app code runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipelineTest {

  @Test
  public void appResourcesAndCodeRun() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("药速宝", app.getString(R.string.app_name));
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(DateTimeUtils.getLongTime("2024-03-05"));
    assertEquals(2024, c.get(Calendar.YEAR));
    assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
    assertEquals(5, c.get(Calendar.DAY_OF_MONTH));
  }
}
