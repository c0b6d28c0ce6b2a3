package faceview;

public interface FaceTongueListener {

}
