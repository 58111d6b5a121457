package se.evsavia.cs.memorit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DbApiTest {

    @Test
    public void storesATimeTaskAndReadsItBack() {
        DbApi db = DbApi.getInstance(RuntimeEnvironment.getApplication());
        TimeTask task = new TimeTask(0, "Water the plants", "{\"time\":\"2030-05-04 10:30\",\"recurrence\":0}");
        long rowId = db.addTask(task);
        assertTrue(rowId > 0);

        Task read = db.getTaskByRowId(rowId);
        assertTrue(read instanceof TimeTask);
        assertEquals("Water the plants", read.getDescription());
        assertEquals(task.getTrigger(), ((TimeTask) read).getTrigger());
        assertEquals(1, db.getAllTasks().size());
    }
}
