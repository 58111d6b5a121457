/*
 * Converts NearbyAlertFilter objects to and from Parcel data. Method a writes four fields under
 * ids 1, 2, 3 and 1000, between an opening zzb.zzaq call and a closing zzb.zzI call. zzeM, reached
 * through createFromParcel, reads such a block back id by id and passes the values to the
 * NearbyAlertFilter constructor. The ids are the only link between writer and reader, so a change
 * on one side must be matched on the other.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public class zzd
  implements Parcelable.Creator<NearbyAlertFilter>
{
  static void a(NearbyAlertFilter filter, Parcel parcel)
  {
    int i = zzb.zzaq(parcel);
    zzb.zzb(parcel, 1, filter.b, false);
    zzb.zzc(parcel, 1000, filter.a);
    zzb.zza(parcel, 2, filter.c, false);
    zzb.zzc(parcel, 3, filter.d, false);
    zzb.zzI(parcel, i);
  }
  
  @Override
  public NearbyAlertFilter createFromParcel(Parcel parcel)
  {
    return zzeM(parcel);
  }
  
  @Override
  public NearbyAlertFilter[] newArray(int size)
  {
    return zzhh(size);
  }
  
  public NearbyAlertFilter zzeM(Parcel parcel)
  {
    int i = zza.zzap(parcel);
    int j = 0;
    ArrayList<Integer> placeTypes = null;
    ArrayList<String> placeIds = null;
    ArrayList<UserDataType> userDataTypes = null;
    // Fields may arrive in any order. One that never appears leaves its list null, or leaves j at
    // 0.
    while (parcel.dataPosition() < i)
    {
      int k = zza.zzao(parcel);
      switch (zza.zzbM(k))
      {
      default: 
        zza.zzb(parcel, k);
        break;
      case 1: 
        placeIds = zza.zzD(parcel, k);
        break;
      case 1000: 
        j = zza.zzg(parcel, k);
        break;
      case 2: 
        placeTypes = zza.zzC(parcel, k);
        break;
      case 3: 
        userDataTypes = zza.zzc(parcel, k, UserDataType.CREATOR);
      }
    }
    if (parcel.dataPosition() != i) {
      throw new zza.zza("Overread allowed size end=" + i, parcel);
    }
    return new NearbyAlertFilter(j, placeIds, placeTypes, userDataTypes);
  }
  
  public NearbyAlertFilter[] zzhh(int size)
  {
    return new NearbyAlertFilter[size];
  }
}
