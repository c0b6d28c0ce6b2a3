package voiceplayer;

public interface PlayListener extends com.alex.voice.listener.PlayerListener {

}
