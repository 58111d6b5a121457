/*
 * Converts PlaceFilter objects to and from Parcel data. Method a writes five fields under ids 1,
 * 3, 4, 6 and 1000, one of them a boolean. zzeO, reached through createFromParcel, reads them back
 * in whatever order they appear and builds the PlaceFilter. As in the NearbyAlertFilter creator,
 * each id written by a must match a case in zzeO.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public class zzg
  implements Parcelable.Creator<PlaceFilter>
{
  static void a(PlaceFilter filter, Parcel parcel)
  {
    int i = zzb.zzaq(parcel);
    zzb.zza(parcel, 1, filter.b, false);
    zzb.zzc(parcel, 1000, filter.a);
    zzb.zza(parcel, 3, filter.c);
    zzb.zzc(parcel, 4, filter.d, false);
    zzb.zzb(parcel, 6, filter.e, false);
    zzb.zzI(parcel, i);
  }
  
  @Override
  public PlaceFilter createFromParcel(Parcel parcel)
  {
    return zzeO(parcel);
  }
  
  @Override
  public PlaceFilter[] newArray(int size)
  {
    return zzhj(size);
  }
  
  public PlaceFilter zzeO(Parcel parcel)
  {
    ArrayList<String> placeIds = null;
    int i = 0;
    int j = zza.zzap(parcel);
    boolean bool = false;
    ArrayList<UserDataType> userDataTypes = null;
    ArrayList<Integer> placeTypes = null;
    while (parcel.dataPosition() < j)
    {
      int k = zza.zzao(parcel);
      switch (zza.zzbM(k))
      {
      default: 
        zza.zzb(parcel, k);
        break;
      case 1: 
        placeTypes = zza.zzC(parcel, k);
        break;
      case 1000: 
        i = zza.zzg(parcel, k);
        break;
      case 3: 
        bool = zza.zzc(parcel, k);
        break;
      case 4: 
        userDataTypes = zza.zzc(parcel, k, UserDataType.CREATOR);
        break;
      case 6: 
        placeIds = zza.zzD(parcel, k);
      }
    }
    if (parcel.dataPosition() != j) {
      throw new zza.zza("Overread allowed size end=" + j, parcel);
    }
    // The constructor order differs from the id order: the list read under id 6 is the fourth
    // argument, after the boolean from id 3. Fields missing from the data stay null, false or 0.
    return new PlaceFilter(i, placeTypes, bool, placeIds, userDataTypes);
  }
  
  public PlaceFilter[] zzhj(int size)
  {
    return new PlaceFilter[size];
  }
}
