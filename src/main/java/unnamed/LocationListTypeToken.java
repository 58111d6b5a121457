package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import se.evsavia.cs.memorit.data.FbLocation;

// Gson type token for deserializing a list of locations
final class LocationListTypeToken extends TypeToken<ArrayList<FbLocation>> {
    /**
     * Subclassing TypeToken keeps the generic list type, which Gson reads back despite erasure.
     */
    LocationListTypeToken(FavoritePlaceListHolder holder) {
        super();
        this.holder = holder;
    }

    final FavoritePlaceListHolder holder;
}
