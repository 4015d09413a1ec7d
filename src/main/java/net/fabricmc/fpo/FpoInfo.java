/*
 * Holds one stored perspective: a position as three doubles and a rotation as two floats, each
 * mapped by Gson to a JSON key of the same name.
 */
package net.fabricmc.fpo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
class FpoInfo {
  @SerializedName("X")
  @Expose
  public double X;
  @SerializedName("Y")
  @Expose
  public double Y;
  @SerializedName("Z")
  @Expose
  public double Z;
  @SerializedName("Yaw")
  @Expose
  public float Yaw;
  @SerializedName("Pitch")
  @Expose
  public float Pitch;
}
