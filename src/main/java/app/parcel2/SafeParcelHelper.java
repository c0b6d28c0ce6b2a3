/*
 * Converts SafeParcelable objects to and from raw Parcel bytes and stores those bytes in Intent
 * extras, Bundles or encoded strings. Read paths go through parseParcelable for a single object or
 * unmarshallList for a typed list. Write paths go through toByteArray or marshallList, so a reader
 * must get bytes from its matching writer. The deprecated methods use a second list format: a
 * Serializable ArrayList holding one byte array per element, which the byte-array list readers
 * cannot read, and the reverse holds too.
 */
package app.parcel2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.common.zzag;

import java.util.ArrayList;
import java.util.Iterator;

import shareDialog.KeepAnnotation;
import seeking.ByteEncoding;
import seeking.ClassMarker;

@KeepAnnotation
@ClassMarker
public final class SafeParcelHelper {

  /**
   * Holds only static helpers, so no instances are made.
   */
  private SafeParcelHelper() {}

  @NonNull
  @KeepAnnotation
  public static <T extends SafeParcelable> T parseParcelable(@NonNull byte[] bytes, @NonNull Parcelable.Creator<T> creator) {
    Preconditions.checkNotNull(creator);
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    // unmarshall leaves the read position at the end of the data; rewinding to 0 lets the creator
    // start at the first field.
    parcel.setDataPosition(0);
    try {
      return creator.createFromParcel(parcel);
    } finally {
      // Recycling in finally returns the Parcel to the pool even when the creator throws on
      // malformed bytes.
      parcel.recycle();
    }
  }

  @KeepAnnotation
  @Nullable
  public static <T extends SafeParcelable> T getParcelableExtra(@NonNull Intent intent, @NonNull String str, @NonNull Parcelable.Creator<T> creator) {
    byte[] byteArrayExtra = intent.getByteArrayExtra(str);
    // A missing extra yields null rather than an exception.
    if (byteArrayExtra == null) {
      return null;
    }
    return parseParcelable(byteArrayExtra, creator);
  }

  @KeepAnnotation
  @NonNull
  public static <T extends SafeParcelable> T fromEncodedString(@NonNull String str, @NonNull Parcelable.Creator<T> creator) {
    // Inverse of toEncodedString: ByteEncoding turns the string back into the bytes toByteArray
    // produced.
    return parseParcelable(ByteEncoding.decode(str), creator);
  }

  @Deprecated
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> getParcelableArrayList(@NonNull Bundle bundle, @NonNull String str, @NonNull Parcelable.Creator<T> creator) {
    // Reads the legacy layout written by putParcelableListLegacy: a Serializable ArrayList whose
    // elements must each be a byte[] for one object, or the cast below throws.
    ArrayList arrayList = (ArrayList) bundle.getSerializable(str);
    if (arrayList == null) {
      return null;
    }
    ArrayList result = new ArrayList(arrayList.size());
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      // Each element is parsed on its own Parcel, so n entries mean n parses, and the input order
      // is kept.
      result.add((SafeParcelable) parseParcelable((byte[]) arrayList.get(i), creator));
    }
    return result;
  }

  @KeepAnnotation
  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> getParcelableListFromBundle(@NonNull Bundle bundle, @NonNull String str, @NonNull Parcelable.Creator<T> creator) {
    // Expects the single byte array written by putParcelableList; a missing key gives null via
    // unmarshallList.
    return unmarshallList(bundle.getByteArray(str), creator);
  }

  @Nullable
  public static <T extends SafeParcelable> ArrayList<T> unmarshallList(@Nullable byte[] bytes, @NonNull Parcelable.Creator<T> creator) {
    // Null input maps to null, not an empty list, so callers can tell an absent key from a stored
    // empty list.
    if (bytes == null) {
      return null;
    }
    int length = bytes.length;
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, length);
    parcel.setDataPosition(0);
    try {
      ArrayList<T> arrayList = new ArrayList<>();
      // readTypedList expects the count-then-items layout written by writeTypedList in
      // marshallList, and it rebuilds each item with creator.
      parcel.readTypedList(arrayList, creator);
      return arrayList;
    } finally {
      parcel.recycle();
    }
  }

  @Deprecated
  @Nullable
  @KeepAnnotation
  public static <T extends SafeParcelable> ArrayList<T> getParcelableListExtraLegacy(@NonNull Intent intent, @NonNull String str, @NonNull Parcelable.Creator<T> creator) {
    // Uses the same legacy format and parsing loop as getParcelableArrayList, but reads from an
    // Intent extra.
    ArrayList arrayList = (ArrayList) intent.getSerializableExtra(str);
    if (arrayList == null) {
      return null;
    }
    ArrayList result = new ArrayList(arrayList.size());
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      result.add((SafeParcelable) parseParcelable((byte[]) arrayList.get(i), creator));
    }
    return result;
  }

  @Nullable
  @KeepAnnotation
  public static <T extends SafeParcelable> ArrayList<T> getParcelableListExtra(@NonNull Intent intent, @NonNull String str, @NonNull Parcelable.Creator<T> creator) {
    // Pairs with putParcelableListExtra, which writes this single-array format.
    return unmarshallList(intent.getByteArrayExtra(str), creator);
  }

  @Deprecated
  public static <T extends SafeParcelable> void putParcelableListLegacy(@NonNull Iterable<T> iterable, @NonNull Bundle bundle, @NonNull String str) {
    ArrayList arrayList = new ArrayList();
    Iterator<T> it = iterable.iterator();
    while (it.hasNext()) {
      // Each object becomes its own byte array so the list can be stored as a Serializable.
      arrayList.add(toByteArray(it.next()));
    }
    bundle.putSerializable(str, arrayList);
  }

  public static <T extends SafeParcelable> void putParcelableList(@NonNull Iterable<T> iterable, @NonNull Bundle bundle, @NonNull String str) {
    // Stores the whole list as one byte array; read it back with getParcelableListFromBundle.
    bundle.putByteArray(str, marshallList(iterable));
  }

  @Deprecated
  @KeepAnnotation
  public static <T extends SafeParcelable> void putParcelableListExtraLegacy(@NonNull Iterable<T> iterable, @NonNull Intent intent, @NonNull String str) {
    ArrayList arrayList = new ArrayList();
    Iterator<T> it = iterable.iterator();
    while (it.hasNext()) {
      arrayList.add(toByteArray(it.next()));
    }
    intent.putExtra(str,arrayList);
  }

  @KeepAnnotation
  public static <T extends SafeParcelable> void putParcelableListExtra(@NonNull Iterable<T> iterable, @NonNull Intent intent, @NonNull String str) {
    // Read back with getParcelableListExtra.
    intent.putExtra(str, marshallList(iterable));
  }

  @KeepAnnotation
  @NonNull
  public static <T extends SafeParcelable> byte[] toByteArray(@NonNull T parcelable) {
    Parcel parcel = Parcel.obtain();
    ((Parcelable) parcelable).writeToParcel(parcel, 0);
    // The flags value 0 above requests a plain write; marshall copies the written bytes out before
    // the Parcel is recycled.
    byte[] marshall = parcel.marshall();
    parcel.recycle();
    return marshall;
  }

  @KeepAnnotation
  public static <T extends SafeParcelable> void putParcelableExtra(@NonNull T parcelable, @NonNull Intent intent, @NonNull String str) {
    intent.putExtra(str, toByteArray(parcelable));
  }

  @KeepAnnotation
  @NonNull
  public static <T extends SafeParcelable> String toEncodedString(@NonNull T parcelable) {
    // The resulting string is what fromEncodedString accepts.
    return ByteEncoding.encode(toByteArray(parcelable));
  }

  private static <T extends SafeParcelable> byte[] marshallList(Iterable<T> iterable) {
    Parcel parcel = Parcel.obtain();
    try {
      // zzag.zzj yields the List that writeTypedList needs; writeTypedList writes the item count
      // and then each item.
      parcel.writeTypedList(zzag.zzj(iterable));
      // marshall runs inside try, so the finally still recycles the Parcel if writing fails.
      return parcel.marshall();
    } finally {
      parcel.recycle();
    }
  }
}
