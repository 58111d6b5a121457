package se.evsavia.cs.memorit;

public final class Manifest {
    /**
     * Permission names as strings; each must match the declared permission exactly.
     */
    public static final class permission {
        public static final String ACCESS_BT_MAC_ID_SCANS = "proximates.permission.ACCESS_BT_MAC_ID_SCANS";
        public static final String C2D_MESSAGE = "se.evsavia.cs.memorit.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "se.evsavia.cs.memorit.activities.permission.MAPS_RECEIVE";
    }
}
