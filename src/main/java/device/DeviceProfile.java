package device;

public class DeviceProfile {

}
